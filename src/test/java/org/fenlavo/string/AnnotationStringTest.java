/*
 * Checks AnnotationString's parsing, hex conversion, trimming, repeating, splitting, joining and
 * validation helpers. Parsers give null instead of throwing on bad text, and the other methods are
 * checked on small inputs whose exact results show how separators and edge cases are handled.
 */
package org.fenlavo.string;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class AnnotationStringTest {

	private final AnnotationString string = new AnnotationString();

	@Test
	public void parsesTextOrGivesNull() {
		assertEquals(Integer.valueOf(12), string.getInteger("12"));
		// Text that does not parse gives null rather than an exception.
		assertNull(string.getInteger("1x"));
		assertEquals(Double.valueOf(1.5), string.getDouble("1.5"));
		assertNull(string.getDouble("x"));
		assertEquals(Long.valueOf(12345678901L), string.getLong("12345678901"));
		assertNull(string.getLong("x"));
		assertTrue(string.getBoolean("TRUE"));
		// Only "true" in any case counts as true.
		assertFalse(string.getBoolean("yes"));
	}

	@Test
	public void hexBothWays() {
		// Each character becomes two lower-case hex digits, so a newline becomes "0a".
		assertEquals("486921", string.stringToHex("Hi!"));
		assertEquals("Hi!", string.hexToString("486921"));
		assertEquals("610a62", string.stringToHex("a\nb"));
		assertEquals("a\nb", string.hexToString(string.stringToHex("a\nb")));
	}

	@Test
	public void trimsOnlyItsOwnEnd() {
		assertEquals("  ab", string.trimLeft("  ab  "));
		assertEquals("ab  ", string.trimRight("  ab  "));
		// All-space input trims to an empty string.
		assertEquals("", string.trimLeft("   "));
		assertEquals("", string.trimRight("   "));
	}

	@Test
	public void repeatSplitAndJoin() {
		assertEquals("ababab", string.stringRepeat("ab", 3));
		// The separator follows every copy, including the last.
		assertEquals("ab-ab-ab-", string.stringRepeat("ab", 3, "-"));
		// With false, each delimiter character separates on its own and empty pieces are dropped.
		assertEquals(Arrays.asList("a", "b", "c"), string.splitString("a,,b;c", ",;", false));
		// With true, "::" is one delimiter, so "::::" leaves a single empty piece between "a" and
		// "b".
		assertEquals(Arrays.asList("a", "", "b"), string.splitString("a::::b", "::", true));
		// Index 2 picks the third piece.
		assertEquals("c", string.splitString("a::b::c", "::", true, 2));
		// The separator also follows the last element.
		assertEquals("a-b-", string.joinString(new String[] { "a", "b" }, "-"));
	}

	@Test
	public void validatesCharactersEmailAndMobileNumbers() {
		assertTrue(string.isAlphaNeumaric("abc123"));
		assertFalse(string.isAlphaNeumaric("a-b"));
		assertTrue(string.containSpecialChar("a@b", "@#"));
		assertFalse(string.containSpecialChar("ab", "@#"));
		assertTrue(string.validateEmail("john.doe@example.com"));
		assertFalse(string.validateEmail("john.doe@example"));
		// A space inside the number is allowed; an empty separator means one number.
		assertTrue(string.validateMobileNumber("98787 89878", ""));
		assertFalse(string.validateMobileNumber("98787a9878", ""));
		// Every number in the list must be valid for true.
		assertTrue(string.validateMobileNumber("9878789878;98787 89878", ";"));
		assertFalse(string.validateMobileNumber("9878789878;987x789878", ";"));
	}
}
