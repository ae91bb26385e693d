package un.impl.time;

/**
 * Base class for dates made of a year, a month and a day of month.
 */
public abstract class YearMonthDayDate {

  protected final int year;

  protected final int month;

  protected final int dayOfMonth;

  /**
   * @param year
   *          {@link java.time.temporal.ChronoField#YEAR}
   * @param month
   *          {@link java.time.temporal.ChronoField#MONTH_OF_YEAR}
   * @param dayOfMonth
   *          {@link java.time.temporal.ChronoField#DAY_OF_MONTH}
   */
  public YearMonthDayDate(int year, int month, int dayOfMonth) {
    this.year = year;
    this.month = month;
    this.dayOfMonth = dayOfMonth;
  }

  public int getYear() {
    return this.year;
  }

  public int getDayOfMonth() {
    return this.dayOfMonth;
  }

}
