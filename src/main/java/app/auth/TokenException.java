/*
 * Unchecked exception for an unreadable token, keeping the underlying cause.
 */
package app.auth;

/** Thrown when a token cannot be read. */
public class TokenException extends RuntimeException {
    public TokenException(String message, Throwable cause) {
        super(message, cause);
    }
}
