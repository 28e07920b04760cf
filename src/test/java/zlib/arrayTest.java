/*
 * Checks array's min and max statistics, interpolation, downsampling and dimension checks on small
 * inputs whose results can be traced by hand.
 */
package zlib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class arrayTest {

  @Test
  public void statsAndCumstats() {
    double[] s = new double[2];
    // s receives the minimum, then the maximum. The cumstats calls only widen it, so 9 raises the
    // maximum and -4 from the 2D array lowers the minimum.
    array.stats(null, new double[] {3, -1, 7}, s);
    assertArrayEquals(new double[] {-1, 7}, s, 0);
    array.cumstats(new double[] {2, 9}, s);
    assertArrayEquals(new double[] {-1, 9}, s, 0);
    array.cumstats(new double[][] {{-4, 0}, {1, 2}}, s);
    assertArrayEquals(new double[] {-4, 9}, s, 0);
  }

  @Test
  public void minMaxMaxindex() {
    double[] x = {2, 8, -3, 8};
    assertEquals(-3, array.min(x), 0);
    assertEquals(8, array.max(x), 0);
    // Ties go to the first index: 8 sits at both index 1 and index 3.
    assertEquals(1, array.maxindex(x));
    assertEquals(2, array.maxindex(new int[] {-5, -9, -1}));
  }

  @Test
  public void arraylerpAtItsEnds() {
    double[] a = {10, 20, 30};
    assertEquals(10, array.arraylerp(a, 0.0), 0);
    assertEquals(30, array.arraylerp(a, 1.0), 0);
    assertThrows(RuntimeException.class, () -> array.arraylerp(a, 1.5));
  }

  @Test
  public void downsampleAveragesPairs() {
    // The pairs (1,2) and (4,6) average to 1.5 and 5, and the lone trailing 9 is dropped.
    assertArrayEquals(new float[] {1.5f, 5f}, array.downsample(new float[] {1, 2, 4, 6, 9}), 0);
  }

  @Test
  public void failedDimensionChecksThrow() {
    RuntimeException e = assertThrows(RuntimeException.class,
        () -> array.assertCongruent(new double[2], new double[3]));
    assertEquals("vector length mismatch", e.getMessage());
    // A 2 by 3 array fails a 3 by 2 check and passes a 2 by 3 one.
    assertThrows(RuntimeException.class, () -> array.assertDim(new double[2][3], 3, 2));
    array.assertDim(new double[2][3], 2, 3);
  }
}
