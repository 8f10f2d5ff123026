/*
 * The token kinds a Wrapper reports: structure markers, field names and value types. Invocation
 * branches on them.
 */
package app.json;

/** The tokens that a {@link app.serial.Wrapper} reads. */
public enum Kind {
    START_OBJECT, END_OBJECT, START_ARRAY, END_ARRAY, FIELD_NAME, VALUE_EMBEDDED_OBJECT,
    VALUE_STRING, VALUE_NUMBER_INT, VALUE_NUMBER_FLOAT, VALUE_TRUE, VALUE_FALSE, VALUE_NULL
}
