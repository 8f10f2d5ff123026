/*
 * Keeps the class a reader handles, returned by handledType, and gives subclasses one shared
 * failure for a single value wrapped in an array with extra elements.
 */
package app.auth;

import app.codec2.MappingException;
import app.invoke.Invocation;
import app.serial.Wrapper;

import java.io.IOException;

/** Base of the readers of one type of value. */
public abstract class BaseDeserializer<T> extends ValueDeserializer<T> {
    protected final Class<?> valueClass;

    protected BaseDeserializer(Class<?> valueClass) {
        this.valueClass = valueClass;
    }

    public Class<?> handledType() {
        return valueClass;
    }

    /** Fails the read of a single value unwrapped from an array that holds more than that value. */
    protected void handleMissingEndArrayForSingle(Wrapper p, Invocation ctxt) throws IOException {
        // Always throws, naming the class and the token found instead of the array end.
        throw new MappingException("Expected end of array after a single " + valueClass.getName() + ", got "
                + p.currentToken());
    }
}
