/*
 * Unchecked exception carrying a message and the cause of a failed check.
 */
package app.async;

/** Thrown when a value fails a check. */
public class ValidationException extends RuntimeException {
    public ValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}
