package core;

import app.async.ValidationException;

import app.codec.Base64Validator;

import unnamed.Marker;

/**
 * Validation exception whose message names the failing {@link Base64Validator}.
 */
public class Base64ValidationException extends ValidationException {

    /**
     * @param validator the base64 validator
     * @param ex        cause Throwable
     */
    @Marker
public Base64ValidationException(Base64Validator validator, Throwable ex) {
        super(unscramble("", -1229195198)+validator,ex);
    }

    @Marker
	private static String unscramble(String text, int key) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			chars[i] = (char) (chars[i] ^ (key + i));
		}
		return new String(chars);
	}


}
