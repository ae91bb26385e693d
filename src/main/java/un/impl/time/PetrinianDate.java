package un.impl.time;

import java.time.DayOfWeek;
import java.time.Month;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;

/**
 * Date in the proleptic Julian calendar with 1 January as new year. Years are numbered as in
 * java.time: 0 is 1 BCE, -1 is 2 BCE.
 */
public final class PetrinianDate extends MonthDate<Month> {

  /**
   * Epoch day of 1 March of year 0, the first day of the first March-based year of a cycle.
   */
  private static final long EPOCH_DAY_OF_MARCH_0 = -719470;

  private PetrinianDate(int year, int month, int dayOfMonth) {
    super(year, month, dayOfMonth);
  }

  public static PetrinianDate of(int year, int month, int dayOfMonth) {
    return new PetrinianDate(year, month, dayOfMonth);
  }

  /**
   * @param epochDay
   *          days from Gregorian 1970-01-01, as {@link java.time.LocalDate#toEpochDay()}
   */
  public static PetrinianDate ofEpochDay(long epochDay) {
    final long days = epochDay - EPOCH_DAY_OF_MARCH_0;
    final long cycle = Math.floorDiv(days, JulianUtils.DAYS_PER_CYCLE);
    final int dayOfCycle = (int) Math.floorMod(days, JulianUtils.DAYS_PER_CYCLE);
    // The leap day is the last day of the cycle and belongs to its last year.
    final int yearOfCycle = Math.min(dayOfCycle / 365, JulianUtils.YEARS_PER_CYCLE - 1);
    final int doy = dayOfCycle - (yearOfCycle * 365);
    final int marchMonth0 = JulianMarchUtils.getMarchMonth0(doy);
    final int dayOfMonth = doy - firstDayOfMarchMonth0(marchMonth0) + 1;
    // March-based month 10 is January of the next year.
    final int month = marchMonth0 < 10 ? marchMonth0 + 3 : marchMonth0 + 3 - JulianUtils.MONTHS_PER_YEAR;
    final long year = (cycle * JulianUtils.YEARS_PER_CYCLE) + yearOfCycle + (month <= 2 ? 1 : 0);
    return new PetrinianDate(Math.toIntExact(year), month, dayOfMonth);
  }

  /**
   * @param temporal
   *          any date that gives {@link ChronoField#EPOCH_DAY}
   */
  public static PetrinianDate from(TemporalAccessor temporal) {
    return ofEpochDay(temporal.getLong(ChronoField.EPOCH_DAY));
  }

  /**
   * @return days from Gregorian 1970-01-01
   */
  public long toEpochDay() {
    final int marchYear = this.month <= 2 ? this.year - 1 : this.year;
    final int marchMonth0 = this.month <= 2 ? this.month + 9 : this.month - 3;
    final long cycle = Math.floorDiv(marchYear, JulianUtils.YEARS_PER_CYCLE);
    final int yearOfCycle = Math.floorMod(marchYear, JulianUtils.YEARS_PER_CYCLE);
    return EPOCH_DAY_OF_MARCH_0 + (cycle * JulianUtils.DAYS_PER_CYCLE) + (yearOfCycle * 365)
        + firstDayOfMarchMonth0(marchMonth0) + this.dayOfMonth - 1;
  }

  @Override
  public Month getMonth() {
    return Month.of(this.month);
  }

  /**
   * @return 1 for 1 January to 365 or 366 for 31 December
   */
  public int getDayOfYear() {
    return (int) (toEpochDay() - of(this.year, 1, 1).toEpochDay()) + 1;
  }

  public DayOfWeek getDayOfWeek() {
    // Epoch day 0 was a Thursday.
    return DayOfWeek.of((int) Math.floorMod(toEpochDay() + 3, 7L) + 1);
  }

  public int lengthOfMonth() {
    return getMonth().length(isLeapYear());
  }

  public int lengthOfYear() {
    return isLeapYear() ? 366 : 365;
  }

  private boolean isLeapYear() {
    return Math.floorMod(this.year, JulianUtils.YEARS_PER_CYCLE) == 0;
  }

  /**
   * @return the day of the March-based year on which the month starts, the inverse of
   *         {@link JulianMarchUtils#getMarchMonth0(int)}
   */
  private static int firstDayOfMarchMonth0(int marchMonth0) {
    return ((153 * marchMonth0) + 2) / 5;
  }

}
