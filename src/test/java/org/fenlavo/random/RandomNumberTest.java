/*
 * Checks RandomNumber's range and pattern generators with and without session tracking. With a
 * session on, each value is drawn at most once until the range or pattern is used up, after which
 * a fixed "finished" message is returned. Without a session, results are only checked to lie
 * within range or fit the pattern.
 */
package org.fenlavo.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RandomNumberTest {

	/**
	 * The timeout stops the test if drawing the last unused values never ends.
	 */
	@Test(timeout = 10000)
	public void sessionGivesEachValueOnceThenFinished() {
		RandomNumber random = new RandomNumber();
		Set<String> expected = new HashSet<String>();
		Set<String> drawn = new HashSet<String>();
		for (int n = 1; n <= 52; n++) {
			expected.add("p" + n + "s");
			// With the session on, no value repeats, so 52 draws yield all 52 distinct values.
			drawn.add(random.getRandomNumber("p", "s", 1, 52, true));
		}
		assertEquals(expected, drawn);
		// The 53rd draw finds the range used up.
		assertEquals("Session ON :- All Random Number Finished", random.getRandomNumber("p", "s", 1, 52, true));
		// the 52 values above don't count for another range in the same session
		for (int n = 1; n <= 3; n++) {
			// A different prefix and range on the same object gets its own fresh values.
			assertTrue(random.getRandomNumber("q", "", 1, 3, true).matches("q[123]"));
		}
		assertEquals("Session ON :- All Random Number Finished", random.getRandomNumber("q", "", 1, 3, true));
	}

	@Test
	public void withoutSessionEveryValueInRange() {
		RandomNumber random = new RandomNumber();
		for (int i = 0; i < 100; i++) {
			// Without a session, repeats are allowed; only the range 3..5 is checked.
			String value = random.getRandomNumber("p", "s", 3, 5, false);
			assertTrue(value, value.matches("p[345]s"));
		}
	}

	@Test
	public void patternKeepsPrefixSuffixAndFillsEachToken() {
		RandomNumber random = new RandomNumber();
		for (int i = 0; i < 20; i++) {
			// Text outside angle brackets is kept; <N> becomes one digit and <A> one upper-case
			// letter.
			String value = random.getRandomNumber("P-", "-S", "ID<N>-<A>", false);
			assertTrue(value, value.matches("P-ID[0-9]-[A-Z]-S"));
			value = random.getRandomNumber("", "", "<[abc]>", false);
			assertTrue(value, value.matches("[abc]"));
			// The "x" before the brackets inside the token does not appear in the output.
			value = random.getRandomNumber("", "", "<x[abc]>", false);
			assertTrue(value, value.matches("[abc]"));
		}
	}

	@Test(timeout = 10000)
	public void patternSessionGivesEachDigitOnceThenFinished() {
		RandomNumber random = new RandomNumber();
		Set<String> digits = new HashSet<String>();
		for (int i = 0; i < 10; i++) {
			// Ten session draws of <N> must use up all ten digits.
			digits.add(random.getRandomNumber("", "", "<N>", true));
		}
		assertEquals(new HashSet<String>(Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")), digits);
		assertEquals("Session ON :- All Random Number Finished", random.getRandomNumber("", "", "<N>", true));
	}
}
