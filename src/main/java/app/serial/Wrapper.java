/*
 * Reads JSON as a stream of tokens. Subclasses supply nextToken, currentToken and getText, and the
 * helpers here use only those three. Both helpers move the same cursor, so the token they leave
 * current is where the next read starts.
 */
package app.serial;

import app.json.Kind;

import java.io.IOException;

/** Reads a JSON document token by token. */
public abstract class Wrapper {
    /** Moves to the next token and returns it; null at the end of the input. */
    public abstract Kind nextToken() throws IOException;

    /** The token last moved to; null before the first and after the last. */
    public abstract Kind currentToken();

    /** The text of the current token: a field name, a scalar value as text, or the token's own characters. */
    public abstract String getText() throws IOException;

    public boolean hasToken(Kind kind) {
        return currentToken() == kind;
    }

    /**
     * The name of the field that the reader is on; when it is not on a field name, moves to the next token and
     * returns the field name if it is one, else null.
     */
    public String nextFieldName() throws IOException {
        // Already on a field name: its text is returned and the reader does not move.
        if (currentToken() == Kind.FIELD_NAME) {
            return getText();
        }
        return nextToken() == Kind.FIELD_NAME ? getText() : null;
    }

    /** When on the start of an object or array, moves to its matching end; else stays. */
    public Wrapper skipChildren() throws IOException {
        Kind t = currentToken();
        if (t != Kind.START_OBJECT && t != Kind.START_ARRAY) {
            return this;
        }
        // Counts open containers. For example, START_OBJECT, START_ARRAY, END_ARRAY, END_OBJECT
        // takes depth 1, 2, 1, 0 and stops on the matching END_OBJECT.
        int depth = 1;
        while (depth > 0) {
            t = nextToken();
            // Input ended first: stop with the reader at its end.
            if (t == null) {
                break;
            }
            if (t == Kind.START_OBJECT || t == Kind.START_ARRAY) {
                depth++;
            } else if (t == Kind.END_OBJECT || t == Kind.END_ARRAY) {
                depth--;
            }
        }
        return this;
    }
}
