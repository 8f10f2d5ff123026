/*
 * An IOException that carries only a message, so IOException handlers also catch mapping failures.
 */
package app.codec2;

import java.io.IOException;

/** Thrown when a JSON document cannot be mapped to the type asked for. */
public class MappingException extends IOException {
    public MappingException(String message) {
        super(message);
    }
}
