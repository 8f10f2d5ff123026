/*
 * An unchecked exception that always carries both a message and a cause.
 */
package app.placement;

/** Thrown when a value cannot be written or read. */
public class SerializationException extends RuntimeException {
    public SerializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
