/*
 * Tests PetrinianDate as a Julian-rule calendar tied to ISO dates through epoch days. Conversions
 * run from LocalDate epoch days into PetrinianDate, and from PetrinianDate.of back to epoch days.
 * The field tests check day of year, weekday, and month and year lengths under the
 * every-fourth-year leap rule. Years are proleptic, so year 0 and negative years appear, as they
 * do for LocalDate.
 */
package un.impl.time;

import static org.junit.Assert.assertEquals;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Month;

import org.junit.Test;

/**
 * Tests for {@link PetrinianDate}.
 */
public class PetrinianDateTest {

	/**
	 * ISO 16 January 2016 is 13 days ahead of the Julian date, so the converted date must read 3
	 * January 2016.
	 */
	@Test
	public void testOf0() {
	  LocalDate date = LocalDate.of(2016, Month.JANUARY, 16);
		PetrinianDate pd = PetrinianDate.ofEpochDay(date.toEpochDay());

		assertEquals(3, pd.getDayOfMonth());
		assertEquals(Month.JANUARY, pd.getMonth());
		assertEquals(2016, pd.getYear());
	}

  /**
   * Converts ISO 1 January of each century year from 2200 down to -500 and checks the Julian date;
   * the gap between the calendars changes by at most one day per century.
   */
  @Test
  public void testOfEpochDay() {
    LocalDate date = LocalDate.of(2016, Month.JANUARY, 16);
    PetrinianDate pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(3, pd.getDayOfMonth());
    assertEquals(Month.JANUARY, pd.getMonth());
    assertEquals(2016, pd.getYear());

    // The gap here is 14 days, one more than in 2100, because Julian 2100 has a 29 February that
    // ISO 2100 lacks, and that day falls after 1 January 2100.
    date = LocalDate.of(2200, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(18, pd.getDayOfMonth());
    assertEquals(Month.DECEMBER, pd.getMonth());
    assertEquals(2199, pd.getYear());

    // Still 13 days, as for 2016, because the leap day that only Julian 2100 has comes after 1
    // January 2100.
    date = LocalDate.of(2100, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(19, pd.getDayOfMonth());
    assertEquals(Month.DECEMBER, pd.getMonth());
    assertEquals(2099, pd.getYear());

    // ISO 2000 is divisible by 400 and keeps its leap day, so 2000 and 2100 show the same gap: 19
    // December of the year before.
    date = LocalDate.of(2000, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(19, pd.getDayOfMonth());
    assertEquals(Month.DECEMBER, pd.getMonth());
    assertEquals(1999, pd.getYear());

    // 1900 is a Julian leap year but not an ISO one, so the gap before it is one day smaller: 12
    // days, giving 20 December 1899.
    date = LocalDate.of(1900, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(20, pd.getDayOfMonth());
    assertEquals(Month.DECEMBER, pd.getMonth());
    assertEquals(1899, pd.getYear());

    date = LocalDate.of(1800, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(21, pd.getDayOfMonth());
    assertEquals(Month.DECEMBER, pd.getMonth());
    assertEquals(1799, pd.getYear());

    date = LocalDate.of(1700, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(22, pd.getDayOfMonth());
    assertEquals(Month.DECEMBER, pd.getMonth());
    assertEquals(1699, pd.getYear());

    // 1600 is a leap year in both calendars, so 1600 gives the same 22 December as 1700.
    date = LocalDate.of(1600, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(22, pd.getDayOfMonth());
    assertEquals(Month.DECEMBER, pd.getMonth());
    assertEquals(1599, pd.getYear());
    
    date = LocalDate.of(1500, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(23, pd.getDayOfMonth());
    assertEquals(Month.DECEMBER, pd.getMonth());
    assertEquals(1499, pd.getYear());

    date = LocalDate.of(1400, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(24, pd.getDayOfMonth());
    assertEquals(Month.DECEMBER, pd.getMonth());
    assertEquals(1399, pd.getYear());

    date = LocalDate.of(1300, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(25, pd.getDayOfMonth());
    assertEquals(Month.DECEMBER, pd.getMonth());
    assertEquals(1299, pd.getYear());

    // Like 1600, 1200 is divisible by 400, so it repeats the 25 of 1300; 800 and 900, 400 and 500,
    // 0 and 100, and -400 and -300 pair the same way below.
    date = LocalDate.of(1200, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(25, pd.getDayOfMonth());
    assertEquals(Month.DECEMBER, pd.getMonth());
    assertEquals(1199, pd.getYear());

    date = LocalDate.of(1100, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(26, pd.getDayOfMonth());
    assertEquals(Month.DECEMBER, pd.getMonth());
    assertEquals(1099, pd.getYear());

    date = LocalDate.of(1000, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(27, pd.getDayOfMonth());
    assertEquals(Month.DECEMBER, pd.getMonth());
    assertEquals(999, pd.getYear());

    date = LocalDate.of(900, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(28, pd.getDayOfMonth());
    assertEquals(Month.DECEMBER, pd.getMonth());
    assertEquals(899, pd.getYear());

    date = LocalDate.of(800, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(28, pd.getDayOfMonth());
    assertEquals(Month.DECEMBER, pd.getMonth());
    assertEquals(799, pd.getYear());

    date = LocalDate.of(700, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(29, pd.getDayOfMonth());
    assertEquals(Month.DECEMBER, pd.getMonth());
    assertEquals(699, pd.getYear());

    date = LocalDate.of(600, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(30, pd.getDayOfMonth());
    assertEquals(Month.DECEMBER, pd.getMonth());
    assertEquals(599, pd.getYear());

    date = LocalDate.of(500, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(31, pd.getDayOfMonth());
    assertEquals(Month.DECEMBER, pd.getMonth());
    assertEquals(499, pd.getYear());

    date = LocalDate.of(400, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(31, pd.getDayOfMonth());
    assertEquals(Month.DECEMBER, pd.getMonth());
    assertEquals(399, pd.getYear());

    // The gap reaches zero here: ISO and Julian 1 January 300 coincide, so the result no longer
    // lands in December of the year before.
    date = LocalDate.of(300, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(1, pd.getDayOfMonth());
    assertEquals(Month.JANUARY, pd.getMonth());
    assertEquals(300, pd.getYear());

    // From here down the Julian date runs ahead of the ISO one, so 1 January maps to a later
    // January day of the same year.
    date = LocalDate.of(200, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(2, pd.getDayOfMonth());
    assertEquals(Month.JANUARY, pd.getMonth());
    assertEquals(200, pd.getYear());

    date = LocalDate.of(100, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(3, pd.getDayOfMonth());
    assertEquals(Month.JANUARY, pd.getMonth());
    assertEquals(100, pd.getYear());

    // Year 0 is the proleptic year before year 1, and the converted year stays 0.
    date = LocalDate.of(0, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(3, pd.getDayOfMonth());
    assertEquals(Month.JANUARY, pd.getMonth());
    assertEquals(0, pd.getYear());

    date = LocalDate.of(-100, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(4, pd.getDayOfMonth());
    assertEquals(Month.JANUARY, pd.getMonth());
    assertEquals(-100, pd.getYear());

    date = LocalDate.of(-200, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(5, pd.getDayOfMonth());
    assertEquals(Month.JANUARY, pd.getMonth());
    assertEquals(-200, pd.getYear());

    date = LocalDate.of(-300, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(6, pd.getDayOfMonth());
    assertEquals(Month.JANUARY, pd.getMonth());
    assertEquals(-300, pd.getYear());

    date = LocalDate.of(-400, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(6, pd.getDayOfMonth());
    assertEquals(Month.JANUARY, pd.getMonth());
    assertEquals(-400, pd.getYear());

    date = LocalDate.of(-500, Month.JANUARY, 1);
    pd = PetrinianDate.ofEpochDay(date.toEpochDay());

    assertEquals(7, pd.getDayOfMonth());
    assertEquals(Month.JANUARY, pd.getMonth());
    assertEquals(-500, pd.getYear());
  }

	/**
	 * Julian 19 December 1969 is 13 days behind ISO, which makes it ISO 1 January 1970, epoch day
	 * 0.
	 */
	@Test
	public void testToEpochDay() {
		assertEquals(0, (PetrinianDate.of(1969, 12, 19).toEpochDay()));

		// ISO 1 January of year 0 converts to Julian 3 January, so Julian 1 January of year 0 is
		// two days earlier. Year -1 is not divisible by 4 and so has 365 days: -719530 - 365 =
		// -719895.
		assertEquals(-719530, PetrinianDate.of(0, 1, 1).toEpochDay());
		assertEquals(-719895, PetrinianDate.of(-1, 1, 1).toEpochDay());
	}

	@Test
	public void testDayOfYear() {
		assertEquals(1, PetrinianDate.of(2016, 1, 1).getDayOfYear());
		// 1 March is day 31 + 29 + 1 = 61 in leap year 2016, and 31 + 28 + 1 = 60 in common year
		// 2015.
		assertEquals(61, PetrinianDate.of(2016, 3, 1).getDayOfYear());
		assertEquals(1, PetrinianDate.of(2015, 1, 1).getDayOfYear());
		assertEquals(60, PetrinianDate.of(2015, 3, 1).getDayOfYear());
	}

	@Test
	public void testDayOfWeek() {
		// Epoch day 0 is ISO 1 January 1970, a Thursday.
		assertEquals(DayOfWeek.THURSDAY, PetrinianDate.of(1969, 12, 19).getDayOfWeek());

		// A weekday is the same in both calendars, so converting today's ISO date must keep its
		// weekday; the date checked changes with the day the test runs.
		assertEquals(LocalDate.now().getDayOfWeek(), PetrinianDate.from(LocalDate.now()).getDayOfWeek());
	}

	@Test
	public void testLengthOfMonth() {
		assertEquals(31, PetrinianDate.of(2016, 1, 1).lengthOfMonth());
		assertEquals(29, PetrinianDate.of(2016, 2, 1).lengthOfMonth());
		assertEquals(28, PetrinianDate.of(2015, 2, 1).lengthOfMonth());
		// Every year divisible by 4 is a leap year here, so February has 29 days in 1900, 1700 and
		// 1500 too, years in which ISO February has 28.
		assertEquals(29, PetrinianDate.of(2000, 2, 1).lengthOfMonth());
		assertEquals(29, PetrinianDate.of(1900, 2, 1).lengthOfMonth());
    assertEquals(29, PetrinianDate.of(1700, 2, 1).lengthOfMonth());
    assertEquals(29, PetrinianDate.of(1600, 2, 1).lengthOfMonth());
    assertEquals(29, PetrinianDate.of(1500, 2, 1).lengthOfMonth());
    
		assertEquals(31, PetrinianDate.of(2016, 3, 1).lengthOfMonth());
		assertEquals(30, PetrinianDate.of(2016, 4, 1).lengthOfMonth());
		assertEquals(31, PetrinianDate.of(2016, 5, 1).lengthOfMonth());
		assertEquals(30, PetrinianDate.of(2016, 6, 1).lengthOfMonth());
		assertEquals(31, PetrinianDate.of(2016, 7, 1).lengthOfMonth());
		assertEquals(31, PetrinianDate.of(2016, 8, 1).lengthOfMonth());
		assertEquals(30, PetrinianDate.of(2016, 9, 1).lengthOfMonth());
		assertEquals(31, PetrinianDate.of(2016, 10, 1).lengthOfMonth());
		assertEquals(30, PetrinianDate.of(2016, 11, 1).lengthOfMonth());
		assertEquals(31, PetrinianDate.of(2016, 12, 1).lengthOfMonth());
	}

	@Test
	public void testLengthOfYear() {
		// Each year is checked from its first and its last day, since the length must depend only
		// on the year; 1900 has 366 days, where ISO gives 365.
		assertEquals(366, PetrinianDate.of(2000, 12, 31).lengthOfYear());
		assertEquals(366, PetrinianDate.of(2000, 1, 1).lengthOfYear());
		assertEquals(366, PetrinianDate.of(1900, 12, 31).lengthOfYear());
		assertEquals(366, PetrinianDate.of(1900, 1, 1).lengthOfYear());
		assertEquals(366, PetrinianDate.of(2016, 12, 31).lengthOfYear());
		assertEquals(366, PetrinianDate.of(2016, 1, 1).lengthOfYear());

		assertEquals(365, PetrinianDate.of(2015, 12, 31).lengthOfYear());
		assertEquals(365, PetrinianDate.of(2015, 1, 1).lengthOfYear());
	}
}
