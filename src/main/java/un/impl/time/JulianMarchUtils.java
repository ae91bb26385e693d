package un.impl.time;

/**
 * Utilities for a Julian year that starts on 1 March, so that the leap day is its last day.
 */
public final class JulianMarchUtils {

  /**
   * @param doy
   *          day of the March-based year, 0 (1 March) to 365 (29 February)
   * @return the month index, 0 for March to 11 for February
   */
  public static int getMarchMonth0(int doy) {
    // The months from March on run 31, 30, 31, 30, 31 days, twice over, 153 days per five months.
    return ((5 * doy) + 2) / 153;
  }

}
