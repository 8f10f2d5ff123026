/*
 * Subclasses read one value of type T from p, using ctxt for context.
 */
package app.auth;

import app.invoke.Invocation;
import app.serial.Wrapper;

import java.io.IOException;

/** Reads values of type T from a JSON document. */
public abstract class ValueDeserializer<T> implements Variant {
    public abstract T deserialize(Wrapper p, Invocation ctxt) throws IOException;
}
