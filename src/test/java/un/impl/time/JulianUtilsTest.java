/*
 * Checks that getProlepticMonth counts months from January of year 0: year 1, month 3 gives 12 + 2
 * = 14.
 */
package un.impl.time;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JulianUtilsTest {

  @Test
  public void testGetProlepticMonth() {
    assertEquals(0, JulianUtils.getProlepticMonth(0, 1));
    assertEquals(14, JulianUtils.getProlepticMonth(1, 3));
    // Year 200000000 times 12 is past the int range.
    assertEquals(2400000000L, JulianUtils.getProlepticMonth(200000000, 1));
  }
}
