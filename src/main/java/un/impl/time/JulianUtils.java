package un.impl.time;

/**
 * Utilities for calculating in/with a Julian calendar system (i.e. without the Gregorian century rules).
 */
public final class JulianUtils {

  /**
   * The number of {@link java.time.temporal.ChronoField#MONTH_OF_YEAR} per
   * {@link java.time.temporal.ChronoField#YEAR}.
   */
  public static final int MONTHS_PER_YEAR = 12;

  /**
   * The number of years in a 4-year cycle.
   */
  public static final int YEARS_PER_CYCLE = 4;

  /**
   * The number of days in a 4-year cycle (three common years and one leap year).
   */
  public static final int DAYS_PER_CYCLE = (365 * YEARS_PER_CYCLE) + 1;

  /**
   * The number of days in a Julian century (25 four-year cycles).
   */
  public static final int DAYS_PER_CENTURY = DAYS_PER_CYCLE * 25;

  /**
   * @param year
   *          0 is year 1 BCE, 1 is 1 CE, ...
   * @param month
   *          1-12
   * @return number of months from January of year 0 up to the given month of the given year
   */
  public static long getProlepticMonth(int year, int month) {
    // The long cast comes before the multiply so large years cannot overflow int. The result is
    // zero-based: year 0 month 1 gives 0; year 1 month 3 gives 12 + 3 - 1 = 14.
    return (year * (long) MONTHS_PER_YEAR + month) - 1;
  }

}
