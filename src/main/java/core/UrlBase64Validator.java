/*
 * Checks that a token's text decodes as URL-safe Base64 to at least one byte, and reports any
 * failure as an InvalidTypeException that carries this validator.
 */
package core;

import app.serializer.InvalidTypeException;
import app.serializer.VerificationToken;

import app.codec.Base64Validator;

import java.util.Base64;

import unnamed.Marker;

public class UrlBase64Validator extends Base64Validator{
    @Override
    @Marker
    public byte[] merge(byte[] res, byte[] next) {
        return new byte[]{};
    }

    /**
     * Decodes with the URL-safe alphabet; an empty decoded result and a decoding error both raise
     * InvalidTypeException, and only the decoding error keeps the original exception as cause.
     */
    @Override
    @Marker
    public void validate(VerificationToken token) {
        try{
            byte[] res = Base64.getUrlDecoder().decode(token.getToken());
            if(res.length == 0){
                throw new InvalidTypeException(this);
            }
        }catch (IllegalArgumentException e){
            throw new InvalidTypeException(this,e);
        }
    }

    @Marker
	private static String unscramble(String text, int key) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			chars[i] = (char) (chars[i] ^ (key + i));
		}
		return new String(chars);
	}

    @Marker
    public UrlBase64Validator() {
        super(unscramble("", -1777514431),unscramble("", -1777514431));
    }

    @Override
    @Marker
    public byte[] transform(byte val[]) {
        return new byte[]{};
    }
}
