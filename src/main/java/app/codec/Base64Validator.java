/*
 * Abstract TypeDescriptor base. Subclasses supply merge, validate and transform over byte arrays.
 * The base keeps the name and description given at construction, and toString joins them with no
 * separator.
 */
package app.codec;

import app.serializer.VerificationToken;

/** Checks that a token is in one base64 form, and works on the bytes of that form. */
public abstract class Base64Validator implements TypeDescriptor {
    private final String name;
    private final String description;

    public Base64Validator(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public abstract byte[] merge(byte[] res, byte[] next);

    public abstract void validate(VerificationToken token);

    public abstract byte[] transform(byte[] val);

    @Override
    public String toString() {
        return name + description;
    }
}
