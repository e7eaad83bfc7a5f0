/*
 * Collects string helpers: number and boolean parsing that returns null instead of throwing, space
 * trimming, hex encoding, repetition, splitting, joining and regex checks. The indexed splitString
 * and validateMobileNumber both build on the three-argument splitString, and stringToHex and
 * hexToString form an encode and decode pair.
 */
package org.fenlavo.string;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

public class AnnotationString {

	/**
	 * Any parse failure, null included, gives null instead of an exception; getDouble and getLong
	 * work the same way.
	 */
	public Integer getInteger(String integerStr) {
		try {
			return Integer.parseInt(integerStr);
		} catch (Exception e) {
			return null;
		}
	}

	public Double getDouble(String doubleStr) {
		try {
			return Double.parseDouble(doubleStr);
		} catch (Exception e) {
			return null;
		}
	}

	public Long getLong(String longStr) {
		try {
			return Long.parseLong(longStr);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Boolean.parseBoolean never throws: "TRUE" gives true while null or "yes" give false, so this
	 * never returns null.
	 */
	public Boolean getBoolean(String booleanStr) {
		try {
			return Boolean.parseBoolean(booleanStr);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Only the space character is removed, not tabs: "ab  " gives "ab". Null input is caught and
	 * gives null.
	 */
	public String trimLeft(String trimmingString) {// Right To Left
		try {

			if (trimmingString.length() > 0) {
				boolean trimNotDone = true;
				while (trimNotDone) {
					// Removes trailing spaces. A string of only spaces gives "".
					if (trimmingString.length() > 0
							&& trimmingString.charAt(trimmingString.length() - 1) == ' ') {
						trimmingString = trimmingString.substring(0,
								trimmingString.length() - 1);
					} else {
						trimNotDone = false;
					}
				}
				return trimmingString;
			} else {
				return "";
			}
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Strips from the front, the mirror of trimLeft: "  ab " gives "ab ".
	 */
	public String trimRight(String trimmingString) {// Left To Right
		try {
			if (trimmingString.length() > 0) {
				boolean trimNotDone = true;
				while (trimNotDone) {
					// Removes leading spaces. An all-space string gives "" as well.
					if (trimmingString.length() > 0 && trimmingString.charAt(0) == ' ') {
						trimmingString = trimmingString.substring(1,
								trimmingString.length());
					} else {
						trimNotDone = false;
					}
				}
				return trimmingString;
			} else {
				return "";
			}
		} catch (Exception e) {
			return null;
		}
	}

	public String stringToHex(String stringForHex) {
		if (stringForHex != null) {
			String returnStr = "";
			for (int i = 0; i < stringForHex.length(); i++) {
				char ch = stringForHex.charAt(i);
				int ascii = ch;
				// Two digits a character: "A" gives "41" and "\n" gives "0a", so hexToString
				// reverses this for characters up to 0xFF.
				returnStr = returnStr + String.format("%02x", ascii);
			}
			return returnStr;
		} else {
			return null;

		}
	}

	public String hexToString(String stringForString) {
		if (stringForString != null) {
			String returnStr = "";
			// Reads two hex digits per character: "410a" gives "A" and a newline. An odd length or
			// a non-hex digit throws, and nothing here catches it.
			for (int i = 0; i < stringForString.length(); i += 2) {
				String sub = stringForString.substring(i, i + 2);
				returnStr = returnStr
						+ ((char) Integer.parseInt(sub, 16));
			}
			return returnStr;
		} else {
			return null;
		}
	}

	public String stringRepeat(String repeatingStr, int times) {
		try {
			String returnStr = "";
			for (int i = 0; i < times; i++) {
				returnStr = returnStr + repeatingStr;
			}
			return returnStr;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * inbet follows every copy, the last included: ("a", 2, ",") gives "a,a,".
	 */
	public String stringRepeat(String repeatingStr, int times, String inbet) {
		try {
			String returnStr = "";
			for (int i = 0; i < times; i++) {
				returnStr = returnStr + repeatingStr + inbet;
			}
			return returnStr;
		} catch (Exception e) {
			return null;
		}
	}

	public List<String> splitString(String stringForSplit, String delim,
			boolean stringAsDelim) {
		if (stringForSplit != null && delim != null && delim.length() != 0) {
			try {
				List<String> returningList = new ArrayList<String>();
				// Here each character of delim is a separator and empty tokens are dropped: "a,,b"
				// with "," gives [a, b].
				if (!stringAsDelim) {
					StringTokenizer strTok = new StringTokenizer(
							stringForSplit, delim);
					while (strTok.hasMoreTokens()) {
						returningList.add(strTok.nextToken());
					}
					return returningList;
				} else {
					// Here delim is matched whole and empty pieces stay: "a::b::" with "::" gives
					// [a, b, ""].
					boolean notFinish = true;

					while (notFinish) {
						int ind = stringForSplit.indexOf(delim);
						if (ind != -1) {
							returningList.add(stringForSplit.substring(0, ind));
							stringForSplit = stringForSplit.substring(ind
									+ delim.length(), stringForSplit.length());
						} else {
							notFinish = false;
							returningList.add(stringForSplit);
						}
					}
					return returningList;
				}

			} catch (Exception e) {
				return null;

			}
		} else {
			return null;
		}
	}

	public Boolean isAlphaNeumaric(String stringForCheck) {
		// Returns false when any character outside a-z, A-Z and 0-9 is present.
		Pattern p = Pattern.compile("[^a-zA-Z0-9]");
		boolean hasSpecialChar = p.matcher(stringForCheck).find();
		return !hasSpecialChar;
	}

	public Boolean containSpecialChar(String stringForCheck,
			String specialCharStr) {
		// specialCharStr goes into a character class as written, so ']', '^' or a backslash in it
		// keep their regex meaning.
		Pattern p = Pattern.compile("[" + specialCharStr + "]");
		return p.matcher(stringForCheck).find();
	}

	public String splitString(String inputStr, String delim,
			boolean stringAsDelim, int indexNo) {
		// indexNo counts from zero; a null list or an index outside it throws.
		List<String> ls = splitString(inputStr, delim, stringAsDelim);
		return ls.get(indexNo);
	}

	public String joinString(String[] strAr, String delim) {
		String retStr = "";

		// delim follows every element, the last included: {"a", "b"} with "-" gives "a-b-".
		for (String str : strAr) {
			retStr = retStr + str + delim;
		}

		return retStr;
	}

	public Boolean validateEmail(String emailStr) {
		String emailRegex = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
				+ "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
		Pattern p = Pattern.compile(emailRegex);
		return p.matcher(emailStr).find();
	}

	public Boolean validateMobileNumber(String strForCheck, String delim) {
		// Spaces are dropped first; then the whole string, or with a delim each piece between its
		// characters, must be digits only. Length is not checked, so "" gives true.
		strForCheck = strForCheck.replace(" ", "");

		String mnRegex = "[^0-9]";
		Pattern p = Pattern.compile(mnRegex);
		if (delim.equals("")) {
			boolean validatingMobileNumber = p.matcher(strForCheck).find();
			return !validatingMobileNumber;
		} else {
			List<String> lsStr = splitString(strForCheck, delim, false);
			Boolean bol = false;
			for (String lStr : lsStr) {
				if (p.matcher(lStr).find()) {
					bol = true;
				}

			}
			return !bol;
		}
	}

	public static void main(String[] args) {
		System.out.println(new AnnotationString().validateMobileNumber(
				"9878789878;9878789878;9878789878", ";"));
	}
}
