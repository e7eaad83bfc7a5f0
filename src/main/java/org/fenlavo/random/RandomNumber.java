package org.fenlavo.random;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

public class RandomNumber {
	List<String> rndList = new ArrayList<String>();
	String patternRegex;
	long patternSize;

	public static void main(String[] args) {
		RandomNumber rand = new RandomNumber();
		for (int i = 0; i < 52; i++) {
			System.out.println(rand.getRandomNumber("", "", 1, 52, true));
		}
	}

	public String getRandomNumber(String prefix, String suffix,
			int startRange, int endRange, Boolean isSessionOn) {
		// Without a session, values may repeat between calls.
		if (!isSessionOn) {
			return prefix + getRandomNumber(startRange, endRange) + suffix;
		} else {
			String ourRandomNum = null;
			// The range is inclusive, so 1 to 52 allows 52 values. It is finished when each of its own
			// values is in rndList, which may also hold values of other ranges or of the String-pattern
			// overload.
			boolean allIssued = rndList.size() >= endRange - startRange + 1;
			for (int n = startRange; n <= endRange && allIssued; n++) {
				allIssued = rndList.contains(prefix + n + suffix);
			}
			if (!allIssued) {
				boolean randNumNotFound = true;
				// Draws again until a value not yet issued in this session comes up.
				while (randNumNotFound) {
					String rNum = prefix
							+ getRandomNumber(startRange, endRange) + suffix;
					if (!rndList.contains(rNum)) {
						rndList.add(rNum);
						ourRandomNum = rNum;
						randNumNotFound = false;
					}

				}
				return ourRandomNum;
			} else
				ourRandomNum = "Session ON :- All Random Number Finished";
			return ourRandomNum;
		}

	}

	public String getRandomNumber(String prefix, String suffix,
			String RandomString, Boolean isSessionOn) {
		boolean randomNumberNotFound = true;
		String randomValue = "";
		long issued = -1;
		if (isSessionOn) {

			while (randomNumberNotFound) {
				randomValue = getRandomNumberWithRange(prefix, suffix,
						RandomString);
				if (rndList.contains(randomValue)) {
					// Counted once a call: the session is finished when every value the pattern can
					// give has been issued.
					if (issued < 0) {
						issued = rndList.stream().filter(Pattern.compile(patternRegex).asMatchPredicate()).count();
					}
					if (issued == patternSize) {
						return "Session ON :- All Random Number Finished";
					}
				} else {
					rndList.add(randomValue);
					randomNumberNotFound = false;
				}
			}
			return randomValue;
		} else {

			randomValue = getRandomNumberWithRange(prefix, suffix,
					RandomString);
			return randomValue;
		}
	}

	private String getRandomNumberWithRange(String prefix, String suffix,
			String RandomString) {
		String randomValue = "";
		// Set beside randomValue: a regex that each value of this pattern matches, and how many
		// different values it can give.
		String regex = "";
		long size = 1;
		boolean RandomStringContainPrefix = true;

		// Text before the first '<' is copied as it stands. A leading '<' means there is no such
		// text.
		if (RandomString.charAt(0) == '<') {
			RandomStringContainPrefix = false;
		}

		// Each "<...>" token yields one character: "[chars]" picks one of the listed characters,
		// "N" a digit 0-9 and "A" an uppercase letter (codes 65-90). Text after '>' is copied, and
		// prefix and suffix go around the whole. For example, "ID<N>-<A>" can give "ID7-Q".
		StringTokenizer lbtokens = new StringTokenizer(RandomString, "<");
		while (lbtokens.hasMoreTokens()) {
			if (RandomStringContainPrefix) {
				randomValue = lbtokens.nextToken();
				regex = Pattern.quote(randomValue);
				RandomStringContainPrefix = false;
				// Text with no '<' is copied whole.
				if (!lbtokens.hasMoreTokens()) {
					break;
				}
			}
			StringTokenizer gbtoken = new StringTokenizer(
					lbtokens.nextToken(), ">");
			String randFormat = gbtoken.nextToken();

			if (randFormat.contains("[")) {
				StringTokenizer rangeToken = new StringTokenizer(randFormat,
						"[");
				if (!randFormat.startsWith("[")) {
					rangeToken.nextToken();
				}
				StringTokenizer rangeEndToken = new StringTokenizer(
						rangeToken.nextToken(), "]");
				String range = rangeEndToken.nextToken();
				Map<String, Character> rangeMap = new HashMap<String, Character>();
				for (int i = 0; i < range.length(); i++) {
					rangeMap.put(String.valueOf(i + 1), range.charAt(i));
				}
				// keys run from 1 to the number of characters in the range
				String val = getRandomNumber(1, rangeMap.size());
				randomValue = randomValue + String.valueOf(rangeMap.get(val));
				regex = regex + "[" + Pattern.quote(range) + "]";
				size = size * range.chars().distinct().count();
			} else if (randFormat.equals("N")) {
				randomValue = randomValue + getRandomNumber(0, 9);
				regex = regex + "[0-9]";
				size = size * 10;
			} else if (randFormat.equals("A")) {
				randomValue = randomValue
						+ ((char) Integer.parseInt(getRandomNumber(65, 90)));
				regex = regex + "[A-Z]";
				size = size * 26;
			}

			if (gbtoken.hasMoreTokens()) {
				String text = gbtoken.nextToken();
				randomValue = randomValue + text;
				regex = regex + Pattern.quote(text);
			}
		}
		patternRegex = Pattern.quote(prefix) + regex + Pattern.quote(suffix);
		patternSize = size;
		return prefix + randomValue + suffix;
	}

	private String getRandomNumber(int start, int end) {
		String returningRandomNumber = null;
		if (validForOperation()) {

			Random rand = new Random();
			// Both ends are included. For 1 to 52, nextInt(52) gives 0-51, so the result is 1-52.
			int randomNumber = start + rand.nextInt(end - start + 1);
			returningRandomNumber = String.valueOf(randomNumber);
		} else {
			System.out.println("Some Problem in Your Arguments");
		}
		return returningRandomNumber;
	}

	private boolean validForOperation() {
		return true;
	}

}
