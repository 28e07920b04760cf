/*
 * Static helpers for primitive arrays: boxing conversions between ArrayList and float or double
 * arrays, deep copies, float/double widening and narrowing, inclusive sub-range extraction,
 * element-wise equality, size checks passed to zliberror._assert, min/max scans, short printouts,
 * linear interpolation and pairwise downsampling. The class has no fields, so each method depends
 * only on its arguments, and the copying and converting methods build new arrays without changing
 * their input. The two-dimensional methods take the row length from row 0, so they expect a
 * non-empty, rectangular array. The stats methods write the minimum and maximum into slots 0 and 1
 * of a caller-supplied array, which cumstats can later widen in place.
 */
package zlib;

import java.lang.reflect.Array;
import java.util.ArrayList;

public class array {

    /**
     * Array.getLength accepts any array type, including primitive arrays, and throws
     * IllegalArgumentException when the object is not an array.
     */
    public static int typelessLength(Object o) {
        return Array.getLength(o);
    }

    /**
     * Every element must be a Double: any other type fails the cast with ClassCastException, and a
     * null element fails at doubleValue.
     */
    public static double[] arrayListToDouble(ArrayList a) {
        final int na = a.size();
        final double[] b = new double[na];
        for (int i = 0; i < na; i++) {
            Double d = (Double) a.get(i);
            b[i] = d.doubleValue();
        }
        return b;
    }

    /**
     * Every element must be a Float, so a list built by the double overload of ArrayListFromArray
     * would fail the cast here.
     */
    public static float[] arrayListToFloat(ArrayList a) {
        final int na = a.size();
        final float[] b = new float[na];
        for (int i = 0; i < na; i++) {
            b[i] = ((Float) a.get(i)).floatValue();
        }
        return b;
    }

    /**
     * Boxes each value in order, so arrayListToFloat on the result gives back an array equal to
     * the input.
     */
    public static ArrayList ArrayListFromArray(float[] a) {
        ArrayList al = new ArrayList();
        for (int i = 0, nai=a.length ; i < nai; i++) al.add(new Float(a[i]));
        return al;
    }

    public static ArrayList ArrayListFromArray(double[] a) {
        ArrayList al = new ArrayList();
        for (int i = 0, nai=a.length ; i < nai; i++) al.add(new Double(a[i]));
        return al;
    }

    /**
     * The outer clone only copies row references, so each row is then cloned as well; without the
     * loop the copy would share rows with m. Any null row throws NullPointerException.
     */
    public static int[][] clone(int[][] m) {
        int[][] p = m.clone();
        for (int i = 0, nmi=m.length ; i < nmi; i++) p[i] = m[i].clone();
        return p;
    }

    /**
     * Copies exactly as clone(int[][]) does, giving a two-level copy whose rows are new arrays.
     */
    public static int[][] cloneArray(int[][] m) {
        int[][] p = m.clone();
        for (int i = 0, nmi=m.length ; i < nmi; i++) p[i] = m[i].clone();
        return p;
    }

    /**
     * Copies element by element into a new array of the same length; an empty input gives an empty
     * copy.
     */
    public static int[] clone(int[] x) {
        int nx = x.length;
        int[] y = new int[nx];
        for (int i = 0; i < nx; i++) y[i] = x[i];
        return y;
    }

    public static float[] clone(float[] x) {
        int nx = x.length;
        float[] y = new float[nx];
        for (int i = 0; i < nx; i++) y[i] = x[i];
        return y;
    }

    /**
     * Two-level copy: the outer array and every row are new, so writing to the copy leaves m
     * unchanged.
     */
    public static float[][] clone(float[][] m) {
        float[][] p = m.clone();
        for (int i = 0, nmi=m.length ; i < nmi; i++) p[i] = m[i].clone();
        return p;
    }

    public static float[][] cloneArray(float[][] m) {
        float[][] p = m.clone();
        for (int i = 0, nmi=m.length ; i < nmi; i++) p[i] = m[i].clone();
        return p;
    }

    /**
     * Copies into a new array of the same length, so the caller can change either array without
     * affecting the other.
     */
    public static boolean[] clone(boolean[] x) {
        int nx = x.length;
        boolean[] y = new boolean[nx];
        for (int i = 0; i < nx; i++) y[i] = x[i];
        return y;
    }

    public static byte[] clone(byte[] x) {
        int nx = x.length;
        byte[] y = new byte[nx];
        for (int i = 0; i < nx; i++) y[i] = x[i];
        return y;
    }

    public static double[] clone(double[] x) {
        int nx = x.length;
        double[] y = new double[nx];
        for (int i = 0; i < nx; i++) y[i] = x[i];
        return y;
    }

    public static double[][] clone(double[][] m) {
        double[][] p = m.clone();
        for (int i = 0, nmi=m.length ; i < nmi; i++) p[i] = m[i].clone();
        return p;
    }
    /**
     * Gives the same result as clone(double[][]): a new outer array holding a clone of each row.
     */
    public static double[][] cloneArray(double[][] m) {
        double[][] p = m.clone();
        for (int i = 0, nmi=m.length ; i < nmi; i++) p[i] = m[i].clone();
        return p;
    }

    /**
     * Both bounds are inclusive. For example, extract(a, 2, 4) returns {a[2], a[3], a[4]}. When j
     * == i - 1 the result is empty, and a smaller j gives a negative size and throws
     * NegativeArraySizeException.
     */
    public static double[] extract(double[] a, int i, int j) {
        int n = 1 + j - i;
        double[] b = new double[n];
        for (int p = 0, q = i; q <= j; q++, p++) b[p] = a[q];
        return b;
    }

    /**
     * Copies String references inclusively from i to j, so the returned array shares its String
     * objects with a.
     */
    public static String[] extract(String[] a, int i, int j) {
        int n = 1 + j - i;
        String[] b = new String[n];
        for (int p = 0, q = i; q <= j; q++, p++) b[p] = a[q];
        return b;
    }

    /**
     * Every float widens exactly to a double, so no value changes.
     */
    public static double[] toDouble(float[] f) {
        int n = f.length;
        double[] d = new double[n];
        for (int i = 0; i < n; i++) d[i] = f[i];
        return d;
    }

    public static double[][] toDouble(float[][] f) {
        // The column count comes from f[0] and applies to every row, so each row must be at least
        // that long; any columns past it are dropped.
        int n = f.length, m = f[0].length;
        double[][] d = new double[n][m];
        for (int i = 0; i < n; i++)
            for (int j = 0; j < m; j++) d[i][j] = f[i][j];
        return d;
    }

    /**
     * The cast narrows each value: precision is lost, and magnitudes beyond the float range become
     * infinity.
     */
    public static float[] toFloat(double[] d) {
        int n = d.length;
        float[] f = new float[n];
        for (int i = 0; i < n; i++) f[i] = (float) d[i];
        return f;
    }

    public static float[][] toFloat(double[][] d) {
        int n = d.length, m = d[0].length;
        float[][] f = new float[n][m];
        for (int i = 0; i < n; i++)
            for (int j = 0; j < m; j++) f[i][j] = (float) d[i][j];
        return f;
    }

    public static double[][] doubleClone(float[][] f) {
        int n = f.length, m = f[0].length;
        double[][] g = new double[n][m];
        for (int i = 0; i < n; i++)
            for (int j = 0; j < m; j++) g[i][j] = f[i][j];
        return g;
    }

    public static double[] doubleClone(float[] f) {
        int n = f.length;
        double[] g = new double[n];
            for (int i = 0; i < n; i++) g[i] = f[i];
        return g;
    }

    /**
     * Narrows to float in a new matrix whose rows all take the width of row 0.
     */
    public static float[][] floatClone(double[][] f) {
        int n = f.length, m = f[0].length;
        float[][] g = new float[n][m];
        for (int i = 0; i < n; i++)
            for (int j = 0; j < m; j++) g[i][j] = (float) f[i][j];
        return g;
    }

    public static float[] floatClone(double[] f) {
        int n = f.length;
        float[] g = new float[n];
            for (int i = 0; i < n; i++) g[i] = (float) f[i];
        return g;
    }

    /**
     * Inclusive slice, the same as extract(double[], int, int): range(a, 0, 1) gives {a[0], a[1]}.
     */
    public static double[] range(double[] a, int i, int j) {
        int n = 1 + j - i;
        double[] b = new double[n];
        for (int p = 0, q = i; q <= j; p++, q++) b[p] = a[q];
        return b;
    }

    /**
     * Arrays of different lengths are unequal. Since the comparison uses !=, a NaN never matches
     * itself and -0.0 matches 0.0.
     */
    public static boolean equals(double[] a, double[] b) {
        int n = a.length;
        if (n != b.length) return false;
        else {
            for (int i = 0; i < n; i++) if (a[i] != b[i]) return false;
            return true;
        }
    }

    /**
     * Same rules as the double overload: lengths must match, then elements are compared pairwise
     * with !=.
     */
    public static boolean equals(float[] a, float[] b) {
        int n = a.length;
        if (n != b.length) return false;
        else {
            for (int i = 0; i < n; i++) if (a[i] != b[i]) return false;
            return true;
        }
    }

    /**
     * Checks only the lengths, not the contents, and passes the message to zliberror._assert.
     */
    public static void assertCongruent(int[] a, int[] b) {
        zliberror._assert(a.length == b.length, "vector length mismatch");
    }
    public static void assertCongruent(float[] a, float[] b) {
        zliberror._assert(a.length == b.length, "vector length mismatch");
    }
    public static void assertCongruent(double[] a, double[] b) {
        zliberror._assert(a.length == b.length, "vector length mismatch");
    }

    public static void assertCongruent(int[][] a, int[][] b) {
        // Compares the outer lengths and the length of row 0 only. If both outer arrays are empty,
        // the a[0] access throws ArrayIndexOutOfBoundsException.
        zliberror._assert(a.length == b.length && a[0].length == b[0].length, "matrix dimension mismatch");
    }
    public static void assertCongruent(float[][] a, float[][] b) {
        zliberror._assert(a.length == b.length && a[0].length == b[0].length, "matrix dimension mismatch");
    }
    public static void assertCongruent(double[][] a, double[][] b) {
        zliberror._assert(a.length == b.length && a[0].length == b[0].length, "matrix dimension mismatch");
    }

    /**
     * Checks that there are m rows and that row 0 has n columns; the other rows are not checked.
     */
    public static void assertDim(int[][] a, int m, int n) {
        zliberror._assert(a.length == m && a[0].length == n);
    }
    public static void assertDim(float[][] a, int m, int n) {
        zliberror._assert(a.length == m && a[0].length == n);
    }
    public static void assertDim(double[][] a, int m, int n) {
        zliberror._assert(a.length == m && a[0].length == n);
    }

    /**
     * Passes the length check to zliberror._assert with no message, unlike assertCongruent.
     */
    public static void assertDim(int[] a, int m) {
        zliberror._assert(a.length == m);
    }
    public static void assertDim(float[] a, int m) {
        zliberror._assert(a.length == m);
    }
    public static void assertDim(double[] a, int m) {
        zliberror._assert(a.length == m);
    }

  public static void stats(String label, short []data, short []stats) {
    int n = data.length;
    // The starting bounds lie outside the short range, so the first element always replaces both
    // of them.
    int vmin = 100000;
    int vmax = -100000;
    for (int j = 0; j < n; j++) {
      short ix = data[j];
      if (ix < vmin) vmin = data[j];
      if (ix > vmax) vmax = data[j];
    }
    if (label != null) System.out.println(label + " min= " + vmin + " max= " + vmax);
    // stats must have at least two slots: slot 0 receives the minimum and slot 1 the maximum.
    if (stats != null) {stats[0] = (short)vmin; stats[1] = (short)vmax;}
  }

  /**
   * A null label skips printing and a null stats skips the output, so either result can be
   * requested on its own.
   */
  public static void stats(String label, int []data, int []stats) {
    int n = data.length;
    int vmin = Integer.MAX_VALUE;
    int vmax = Integer.MIN_VALUE;
    for (int j = 0; j < n; j++) {
      int ix = data[j];
      if (ix < vmin) vmin = data[j];
      if (ix > vmax) vmax = data[j];
    }
    if (label != null) System.out.println(label + " min= " + vmin + " max= " + vmax);
    if (stats != null) {stats[0] = vmin; stats[1] = vmax;}
  }

  /**
   * Returns Integer.MIN_VALUE when the array is empty.
   */
  public static int max(int x[]) {
      int xmax = Integer.MIN_VALUE;
      for (int i = 0, n=x.length ; i < n; i++) {
        if (x[i] > xmax) {
          xmax = x[i];
        }
      }
      return xmax;
  }

  /** maxindex: the index of the largest number in a vector **/
  public static int maxindex(int x[]) {
      // Because the test is a strict >, ties keep the first index. For {3, 7, 7} the result is 1,
      // and an empty array gives -1.
      int xmax = Integer.MIN_VALUE;
      int k = -1;
      for (int i = 0, n = x.length; i < n; i++) {
        if (x[i] > xmax) {
          xmax = x[i];
          k = i;
        }
      }
      return k;
  }

  /** min: the smallest number in a vector **/
  public static int min(int x[]) {
      // Returns Integer.MAX_VALUE when the array is empty.
      int xmin = Integer.MAX_VALUE;
      for (int i = 0, n = x.length; i < n; i++) {
        if (x[i] < xmin) {
          xmin = x[i];
        }
      }
      return xmin;
  }

  /**
   * NaN fails both comparisons, so NaN values never become the minimum or maximum.
   */
  public static void stats(String label, float []data, float []stats) {
    int n = data.length;
    float vmin = Float.POSITIVE_INFINITY;
    float vmax = Float.NEGATIVE_INFINITY;
    for (int j = 0; j < n; j++) {
      float ix = data[j];
      if (ix < vmin) vmin = data[j];
      if (ix > vmax) vmax = data[j];
    }
    if (label != null) System.out.println(label + " min= " + vmin + " max= " + vmax);
    if (stats != null) {stats[0] = vmin; stats[1] = vmax;}
  }

  /** max: the largest number in a vector **/
  public static short max(short x[]) {
      // Starts from Short.MIN_VALUE, which is also the result for an empty array.
      short xmax = Short.MIN_VALUE;
      for (int i = 0, n=x.length ; i < n; i++) {
        if (x[i] > xmax) {
          xmax = x[i];
        }
      }
      return xmax;
  }

  /** max: the largest number in a vector **/
  public static float max(float x[]) {
      // NaN elements are skipped by the > test, and an empty array gives negative infinity.
      float xmax = Float.NEGATIVE_INFINITY;
      for (int i = 0, n=x.length ; i < n; i++) {
        if (x[i] > xmax) {
          xmax = x[i];
        }
      }
      return xmax;
  }

  /** maxindex: the index of the largest number in a vector **/
  public static int maxindex(float x[]) {
      // Returns -1 when the array is empty or every element is NaN.
      float xmax = Float.NEGATIVE_INFINITY;
      int k = -1;
      for (int i = 0, n=x.length ; i < n; i++) {
        if (x[i] > xmax) {
          xmax = x[i];
          k = i;
        }
      }
      return k;
  }

  /** min: the smallest number in a vector **/
  public static float min(float x[]) {
      // An empty array gives positive infinity, and NaN elements are ignored.
      float xmin = Float.POSITIVE_INFINITY;
      for (int i = 0, n=x.length ; i < n; i++) {
        if (x[i] < xmin) {
          xmin = x[i];
        }
      }
      return xmin;
  }

  /**
   * Scans once, updating both bounds for each element, and then reports the result as the other
   * stats overloads do.
   */
  public static void stats(String label, double []data, double []stats) {
    int n = data.length;
    double vmin =  Double.POSITIVE_INFINITY;
    double vmax = Double.NEGATIVE_INFINITY;
    for (int j = 0; j < n; j++) {
      double ix = data[j];
      if (ix < vmin) vmin = data[j];
      if (ix > vmax) vmax = data[j];
    }
    if (label != null) System.out.println(label + " min= " + vmin + " max= " + vmax);
    if (stats != null) {stats[0] = vmin; stats[1] = vmax;}
  }

  // widens the min/max already held in stats by the values in data
  public static void cumstats( double []data, double []stats) {
    int n = data.length;
    // Starts from the caller's current bounds, so stats must already be set, for example by
    // stats(null, first, s). If s is {2, 5} and data is {1, 3}, s becomes {1, 5}.
    double vmin =  stats[0];
    double vmax = stats[1];
    for (int j = 0; j < n; j++) {
      double ix = data[j];
      if (ix < vmin) vmin = data[j];
      if (ix > vmax) vmax = data[j];
    }
    stats[0] = vmin; stats[1] = vmax;
  }

    /** max: the largest number in a vector **/
  public static double max(double x[]) {
      // An empty array gives negative infinity.
      double xmax = Double.NEGATIVE_INFINITY;
      for (int i = 0, n=x.length ; i < n; i++) {
        if (x[i] > xmax) {
          xmax = x[i];
        }
      }
      return xmax;
  }

  /** maxindex: the index of the largest number in a vector **/
  public static int maxindex(double x[]) {
      // The first largest element wins: for {1, 4, 4} the result is 1.
      double xmax = Double.NEGATIVE_INFINITY;
      int k = -1;
      for (int i = 0, n=x.length ; i < n; i++) {
        if (x[i] > xmax) {
          xmax = x[i];
          k = i;
        }
      }
      return k;
  }

  /** min: the smallest number in a vector **/
  public static double min(double x[]) {
      // An empty array gives positive infinity.
      double xmin = Double.POSITIVE_INFINITY;
      for (int i = 0, n=x.length ; i < n; i++) {
        if (x[i] < xmin) {
          xmin = x[i];
        }
      }
      return xmin;
  }

  public static float min(float x[][]) {
      float xmin = Float.POSITIVE_INFINITY;
      // Every row is read to the width of row 0, so a shorter row throws and a longer row's extra
      // values are ignored.
      int n=x.length, m=x[0].length;
      for (int i = 0; i < n; i++) {
        float xi[] = x[i];
        for (int j = 0; j < m; j++) {
          if (xi[j] < xmin) {
            xmin = xi[j];
          }
        }
      }
      return xmin;
  }

  /**
   * Scans the same rectangle as min(float[][]), from row 0's width over every row.
   */
  public static float max(float x[][]) {
      float xmax = Float.NEGATIVE_INFINITY;
      int n=x.length, m=x[0].length;
      for (int i = 0; i < n; i++) {
        float xi[] = x[i];
        for (int j = 0; j < m; j++) {
          if (xi[j] > xmax) {
            xmax = xi[j];
          }
        }
      }
      return xmax;
  }

  /**
   * Same shape rules as the float version: the array must not be empty, and columns are taken from
   * row 0.
   */
  public static double min(double x[][]) {
      double xmin = Double.POSITIVE_INFINITY;
      int n=x.length, m=x[0].length;
      for (int i = 0; i < n; i++) {
        double xi[] = x[i];
        for (int j = 0; j < m; j++) {
          if (xi[j] < xmin) {
            xmin = xi[j];
          }
        }
      }
      return xmin;
  }

  /**
   * Negative infinity is returned only when row 0 is empty or every value is NaN.
   */
  public static double max(double x[][]) {
      double xmax = Double.NEGATIVE_INFINITY;
      int n=x.length, m=x[0].length;
      for (int i = 0; i < n; i++) {
        double xi[] = x[i];
        for (int j = 0; j < m; j++) {
          if (xi[j] > xmax) {
            xmax = xi[j];
          }
        }
      }
      return xmax;
  }

  public static void stats(String label, float [][]data, float []stats) {
    int n = data.length;
    // The column count from row 0 is used for every row, as in the other matrix scans.
    int m = data[0].length;
    float vmin =  Float.POSITIVE_INFINITY;
    float vmax = Float.NEGATIVE_INFINITY;
    for (int i = 0; i < n; i++) {
      for (int j = 0; j < m; j++) {
        float ix = data[i][j];
        if (ix < vmin) vmin = ix;
        if (ix > vmax) vmax = ix;
      }
    }
    if (label != null) System.out.println(label + " min= " + vmin + " max= " + vmax);
    if (stats != null) {stats[0] = vmin; stats[1] = vmax;}
  }

  /**
   * Scans row by row and writes min then max into stats as the one-dimensional version does.
   */
  public static void stats(String label, double [][]data, double []stats) {
    int n = data.length;
    int m = data[0].length;
    double vmin = Double.POSITIVE_INFINITY;
    double vmax = Double.NEGATIVE_INFINITY;
    for (int i = 0; i < n; i++) {
      for (int j = 0; j < m; j++) {
        double ix = data[i][j];
        if (ix < vmin) vmin = ix;
        if (ix > vmax) vmax = ix;
      }
    }
    if (label != null) System.out.println(label + " min= " + vmin + " max= " + vmax);
    if (stats != null) {stats[0] = vmin; stats[1] = vmax;}
  }

  public static void cumstats(double [][]data, double []stats) {
    int n = data.length;
    int m = data[0].length;
    // Seeds from stats, so repeated calls on several matrices build up one overall range.
    double vmin = stats[0];
    double vmax = stats[1];
    for (int i = 0; i < n; i++) {
      for (int j = 0; j < m; j++) {
        double ix = data[i][j];
        if (ix < vmin) vmin = ix;
        if (ix > vmax) vmax = ix;
      }
    }
    stats[0] = vmin; stats[1] = vmax;
  }

  public static void print(String label, short []data) {
    System.out.print(label + " ");
    // Short arrays are printed in full.
    if (data.length < 6)
      for (int i = 0; i < data.length; i++)   System.out.print(data[i] + " ");
    else {
      // Longer arrays print the first three values, a marker, and then the last four.
      for (int i = 0; i < 3; i++)   System.out.print(data[i] + " ");
      System.out.print(" ... ");
      for (int i = data.length-4; i < data.length; i++)   System.out.print(data[i] + " ");
    }
    System.out.println("");
  }

  // linear interpolation into the array at fractional position sc in [0,1]
  public static float arraylerp(float [] array, float sc) {
      // sc must lie in [0, 1]; it is checked through zliberror._assert before indexing.
      zliberror._assert(sc >= 0 && sc <= 1.0f,  "arraylerp " + sc);
      int n = array.length;
      // The position scales by n, not by n - 1. With n = 4 and sc = 0.5, x is 2.0, so i = 2, f =
      // 0, and array[2] is returned.
      float x = n * sc;
      // When sc is 1, x equals n, which is clamped to n - 1 so that i stays in bounds.
      if (x >= n) x = n - 1;
      int i = (int) x;
      float f = x - i;
      int j = i+1;
      // At the last element j is clamped to i, so the difference is zero and array[i] is returned.
      if (j >= n) j = n-1;
      return array[i] + f * (array[j] - array[i]);
  }

  /**
   * Double version of the float method above, with the same scaling by n and the same clamping at
   * the top end.
   */
  public static double arraylerp(double [] array, double sc) {
      zliberror._assert(sc >= 0 && sc <= 1.0,  "arraylerp " + sc);
      int n = array.length;
      double x = n * sc;
      if (x >= n) x = n - 1;
      int i = (int) x;
      double f = x - i;
      int j = i+1;
      if (j >= n) j = n-1;
      return array[i] + f * (array[j] - array[i]);
  }

  // halves the length by averaging adjacent pairs
  public static float [] downsample (float t[]) {
     int nx = t.length;
     // Integer division drops a trailing odd element: for length 5 the result has 2 values, built
     // from t[0] to t[3], and t[4] is never read.
     int nxs = nx/2;
     float [] ts = new float[nxs];
     for (int i = 0; i < nxs; i++) {
        int j = 2*i;
        // Each output value is the mean of one input pair, so {2, 4, 6, 8} becomes {3, 7}.
        ts[i] = .5f*(t[j]+t[j+1]);
     }
     return ts;
  }
}
