/*
 * Checks RndObj's Park-Miller sequence against a fixed seed value, and checks its ranged draws
 * against their bounds, including bounds given high first.
 */
package ZS;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RndObjTest {

  @Test
  public void parkMillerFromSeedOne() {
    RndObj rnd = new RndObj(1);
    for (int i = 0; i < 10000; i++) rnd.rndf();
    // After 10000 draws from seed 1, the Park-Miller generator's seed reaches this well-known
    // check value.
    assertEquals(1043618065, rnd.rndgetseed());
  }

  @Test
  public void seedMustBePositive() {
    assertThrows(RuntimeException.class, () -> new RndObj(0));
  }

  @Test
  public void rangesHoldTheirBounds() {
    RndObj rnd = new RndObj(7);
    boolean[] in = new boolean[7], low = new boolean[7];
    for (int i = 0; i < 1000; i++) {
      in[rnd.rndin(1, 5)] = true;
      low[rnd.rndinLowbias(5, 1)] = true;
      float f = rnd.rndinLowbias(2f, -2f);
      assertTrue(f >= -2f && f <= 2f);
    }
    // In 1000 draws, slots 0 and 6 must stay unhit and slots 1 to 5 must all be hit, whichever
    // order the bounds come in.
    boolean[] oneToFive = {false, true, true, true, true, true, false};
    assertArrayEquals(oneToFive, in);
    assertArrayEquals(oneToFive, low);
    // Equal bounds leave only one value to return.
    assertEquals(3, rnd.rndinLowbias(3, 3));
    assertEquals(3, rnd.rndinLowbias(3, 3, 2f));
  }
}
