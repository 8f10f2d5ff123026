/*
 * Lets codec failures travel as an IOException that carries only a message.
 */
package annotations;

import java.io.IOException;

/** Thrown when a codec cannot read or write a document. */
public class CodecException extends IOException {
    public CodecException(String message) {
        super(message);
    }
}
