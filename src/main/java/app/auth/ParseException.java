/*
 * Unchecked exception with only a message, no cause.
 */
package app.auth;

/** Thrown when a text is not in the form it was expected in. */
public class ParseException extends RuntimeException {
    public ParseException(String message) {
        super(message);
    }
}
