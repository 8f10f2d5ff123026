/*
 * Pairs a class with how to read it: its schema kind, and a read from the token stream within an
 * invocation.
 */
package auth;

import app.codec2.SchemaKind;
import app.invoke.Invocation;
import app.serial.Wrapper;

import java.io.IOException;

/** Reads the values of one type in its own way; registered with an {@link Invocation}. */
public abstract class TypeAdapter<T> {
    private final Class<T> type;

    protected TypeAdapter(Class<T> type) {
        this.type = type;
    }

    public Class<T> type() {
        return type;
    }

    public abstract SchemaKind kind();

    public abstract T read(Wrapper in, Invocation invocation) throws IOException;
}
