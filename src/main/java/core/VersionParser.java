/*
 * Splits a version string into exactly three parts at its two dots, and raises ParseException for
 * null input or any other number of dots.
 */
package core;

import app.auth.ParseException;

import unnamed.Marker;

/**
 * Splits dotted version strings into their three parts.
 */
public abstract class VersionParser {

    @Marker
public static ParseException error(Object version){
        return new ParseException(String.format(unscramble("", -776837582),version));
    }

    @Marker
	private static String unscramble(String text, int key) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			chars[i] = (char) (chars[i] ^ (key + i));
		}
		return new String(chars);
	}

    /**
     * For "1.2.3", firstDot is 1 and secondDot is 3, giving "1", "2" and "3"; parts may be empty,
     * so ".." yields three empty strings.
     */
    @Marker
public static String[] split(String version){
        if (version == null) {
            throw new ParseException(unscramble("", -776837582));
        }

        int firstDot = version.indexOf('.');
        if (firstDot == -1) {
            throw error(0);
        }

        int secondDot = version.indexOf('.', firstDot + 1);
        if (secondDot == -1) {
            throw error(2);
        }

        if (version.indexOf('.', secondDot + 1) != -1) {
            throw error(unscramble("", -776837582));
        }

        return new String[]{
                version.substring(0, firstDot),
                version.substring(firstDot + 1 , secondDot),
                version.substring(secondDot + 1 )
        };
    }

    @Marker
public VersionParser() {}

}
