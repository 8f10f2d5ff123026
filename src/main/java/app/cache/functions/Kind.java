/*
 * Value shapes. isNumeric is true only for NUMBER, NUMBER_INT and NUMBER_FLOAT.
 */
package app.cache.functions;

/** The shape a value is written in, as a format override asks for it. */
public enum Kind {
    ANY, NATURAL, SCALAR, ARRAY, OBJECT, NUMBER, NUMBER_FLOAT, NUMBER_INT, STRING, BOOLEAN;

    public boolean isNumeric() {
        return this == NUMBER || this == NUMBER_INT || this == NUMBER_FLOAT;
    }
}
