/*
 * Equality, hash code, name and toString all use the written text, so instances with equal text
 * are interchangeable, as map keys too; a null text makes hashCode throw.
 */
package app.auth;

import java.io.Serializable;

/** The text that an enum constant is written as. */
public final class SerializedEnumValue implements Property, Serializable {
    private static final long serialVersionUID = 1L;

    private final String value;

    public SerializedEnumValue(String value) {
        this.value = value;
    }

    @Override
    public String getName() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SerializedEnumValue && ((SerializedEnumValue) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
