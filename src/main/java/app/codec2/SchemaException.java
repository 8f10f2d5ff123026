/*
 * An IOException with only a message, raised when a document breaks its schema.
 */
package app.codec2;

import java.io.IOException;

/** Thrown when a document does not meet its schema. */
public class SchemaException extends IOException {
    public SchemaException(String message) {
        super(message);
    }
}
