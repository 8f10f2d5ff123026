/*
 * Signals an invalid type, with a message built from a fixed prefix followed by the type's string
 * form and an optional root cause.
 */
package app.serializer;

import app.codec.TypeDescriptor;

import app.placement.SerializationException;

import unnamed.Marker;

public class InvalidTypeException extends SerializationException {
    // XORs each char with key plus its index.
    @Marker()
    private static String xorString(String string, int key) {
        char[] chars = string.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ (key + i));
        }
        return new String(chars);
    }

    @Marker()
    public InvalidTypeException(TypeDescriptor type) {
        // Delegates with a null cause.
        this(type, null);
    }

    @Marker()
    public InvalidTypeException(TypeDescriptor type, Throwable rootCause) {
        // String concatenation renders the type through toString, or as "null" when it is null.
        super(xorString("", 0x511ad5e4 ^ 0x34363c94) + type, rootCause);
    }
}
