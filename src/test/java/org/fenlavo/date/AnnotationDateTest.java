/*
 * Checks the current-date formatters and the time-difference calculation of AnnotationDate. The
 * "now" test reads the clock before and after its calls and accepts text matching either moment,
 * then checks letter case separately for the month-name styles. The difference test uses a 365-day
 * span in milliseconds, so each unit comes out as a whole number.
 */
package org.fenlavo.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

public class AnnotationDateTest {

	private final AnnotationDate date = new AnnotationDate();

	// The clock may tick between the calls, so the text may match the time before or after them.
	private static void assertNow(String pattern, String actual, Date before, Date after) {
		// Case is ignored here because the upper-case and mixed-case month styles are checked by
		// their own assertions below.
		String first = new SimpleDateFormat(pattern, Locale.ENGLISH).format(before);
		String last = new SimpleDateFormat(pattern, Locale.ENGLISH).format(after);
		assertTrue(actual, actual.equalsIgnoreCase(first) || actual.equalsIgnoreCase(last));
	}

	@Test
	public void nowGivesTodayInEachStyle() {
		// All four formatter calls sit between the two clock reads, so each result falls within
		// the before/after window.
		Date before = new Date();
		String full = date._NowS("/");
		String day = date._NowD("-");
		String monthName = date._Now(".", 1);
		String monthShort = date._Now(".", 2);
		Date after = new Date();
		assertNow("dd/MM/yyyy HH:mm:ss", full, before, after);
		assertNow("dd-MM-yyyy", day, before, after);
		assertNow("dd.MMMM.yyyy", monthName, before, after);
		// The full month name must not be all upper case, while the short style below must be.
		assertFalse(monthName, monthName.equals(monthName.toUpperCase()));
		assertNow("dd.MMM.yyyy", monthShort, before, after);
		assertEquals(monthShort.toUpperCase(), monthShort);
		// Style 3 is outside the known styles and gives an empty string.
		assertEquals("", date._Now(".", 3));
	}

	@Test
	public void diffInEachUnitSignedAndZeroForUnknownUnit() {
		// 365 days is 31,536,000,000 ms, so "yyyy" gives exactly 1.0 and "s" gives 31,536,000.
		long year = 365L * 24 * 60 * 60 * 1000;
		assertEquals(1.0, date.getDiff(0L, year, "yyyy"), 1e-9);
		assertEquals(365.0, date.getDiff(0L, year, "d"), 1e-9);
		assertEquals(8760.0, date.getDiff(0L, year, "h"), 1e-9);
		assertEquals(525600.0, date.getDiff(0L, year, "m"), 1e-9);
		assertEquals(31536000.0, date.getDiff(0L, year, "s"), 1e-9);
		// Swapping the arguments flips the sign.
		assertEquals(-365.0, date.getDiff(year, 0L, "d"), 1e-9);
		// "w" is not a known unit and gives exactly 0.
		assertEquals(0.0, date.getDiff(0L, year, "w"), 0.0);
	}
}
