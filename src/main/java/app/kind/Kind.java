/*
 * A plain enum of four constants: OBJECT, ARRAY, STRING and MISSING.
 */
package app.kind;

/** The kinds of node of a JSON tree. */
public enum Kind {
    OBJECT, ARRAY, STRING, MISSING
}
