package ZS;

import zlib.zliberror;

public final class matrix {

  // Matlab's m(:,k): column k of m, one value per row.
  // colon is the index where the colon stands; only 0 is served.
  public static double[] colonEx1(double[][] m, int colon, int k) {
    zliberror._assert(colon == 0, "colonEx1: colon must stand at index 0");
    int n = m.length;
    double[] c = new double[n];
    for (int i = 0; i < n; i++) c[i] = m[i][k];
    return c;
  }
}
