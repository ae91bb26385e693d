package un.impl.time;

/**
 * Base class for dates that expose their month as a value of type {@code M}.
 */
public abstract class MonthDate<M> extends YearMonthDayDate {

  /**
   * Creates a date from the given year, month and day of month.
   * 
   * @param year
   *          {@link java.time.temporal.ChronoField#YEAR}
   * @param month
   *          {@link java.time.temporal.ChronoField#MONTH_OF_YEAR}
   * @param dayOfMonth
   *          {@link java.time.temporal.ChronoField#DAY_OF_MONTH}
   */
  public MonthDate(int year, int month, int dayOfMonth) {
    super(year, month, dayOfMonth);
  }

  /**
   * Each subclass fixes M; the tests compare PetrinianDate's result with java.time.Month
   * constants.
   */
  public abstract M getMonth();

}
