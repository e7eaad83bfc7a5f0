package org.fenlavo.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RandomNumberTest {

	@Test
	public void sessionGivesEachValueOnceThenFinished() {
		RandomNumber random = new RandomNumber();
		Set<String> expected = new HashSet<String>();
		Set<String> drawn = new HashSet<String>();
		for (int n = 1; n <= 52; n++) {
			expected.add("p" + n + "s");
			drawn.add(random.getRandomNumber("p", "s", 1, 52, true));
		}
		assertEquals(expected, drawn);
		assertEquals("Session ON :- All Random Number Finished", random.getRandomNumber("p", "s", 1, 52, true));
	}

	@Test
	public void withoutSessionEveryValueInRange() {
		RandomNumber random = new RandomNumber();
		for (int i = 0; i < 100; i++) {
			String value = random.getRandomNumber("p", "s", 3, 5, false);
			assertTrue(value, value.matches("p[345]s"));
		}
	}

	@Test
	public void patternKeepsPrefixSuffixAndFillsEachToken() {
		RandomNumber random = new RandomNumber();
		for (int i = 0; i < 20; i++) {
			String value = random.getRandomNumber("P-", "-S", "ID<N>-<A>", false);
			assertTrue(value, value.matches("P-ID[0-9]-[A-Z]-S"));
			value = random.getRandomNumber("", "", "<[abc]>", false);
			assertTrue(value, value.matches("[abc]"));
			value = random.getRandomNumber("", "", "<x[abc]>", false);
			assertTrue(value, value.matches("[abc]"));
		}
	}

	@Test
	public void patternSessionGivesEachDigitOnce() {
		RandomNumber random = new RandomNumber();
		Set<String> digits = new HashSet<String>();
		for (int i = 0; i < 10; i++) {
			digits.add(random.getRandomNumber("", "", "<N>", true));
		}
		assertEquals(new HashSet<String>(Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")), digits);
	}
}
