/*
 * Tests JulianMarchUtils.getMarchMonth0, which maps a zero-based day of year to a zero-based month
 * index, with months starting at days 0, 31, 61, 92, 122, 153, 184, 214, 245, 275, 306 and 337.
 */
package un.impl.time;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JulianMarchUtilsTest {

  @Test
  public void testGetMarchMonth0() {
    // DAYS_PER_CYCLE / 4 is 1461 / 4 = 365, so doy runs 0 to 365, a 366-day year whose last days,
    // 337 to 365, fall in month 11.
    for (int doy = 0; doy <= JulianUtils.DAYS_PER_CYCLE / 4; doy++) {
      int mm = JulianMarchUtils.getMarchMonth0(doy);
      if (doy < 31) {
        assertEquals(0, mm);
      } else if (doy < 61) {
        assertEquals(1, mm);
      } else if (doy < 92) {
        assertEquals(2, mm);
      } else if (doy < 122) {
        assertEquals(3, mm);
      } else if (doy < 153) {
        assertEquals(4, mm);
      } else if (doy < 184) {
        assertEquals(5, mm);
      } else if (doy < 214) {
        assertEquals(6, mm);
      } else if (doy < 245) {
        assertEquals(7, mm);
      } else if (doy < 275) {
        assertEquals(8, mm);
      } else if (doy < 306) {
        assertEquals(9, mm);
      } else if (doy < 337) {
        assertEquals(10, mm);
      } else if (doy < 336 + 31) {
        assertEquals(11, mm);
      }
    }
  }
}
