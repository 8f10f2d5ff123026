/*
 * Immutable box for any value, null included, built through from and printed as the value's own
 * text.
 */
package app.graffiti;

/** A value of a record kept as it was read, of whatever type. */
public final class ObjectCodec {
    private final Object value;

    private ObjectCodec(Object value) {
        this.value = value;
    }

    public static ObjectCodec from(Object value) {
        return new ObjectCodec(value);
    }

    public Object value() {
        return value;
    }

    @Override
    public String toString() {
        // String.valueOf gives "null" for a null value instead of throwing.
        return String.valueOf(value);
    }
}
