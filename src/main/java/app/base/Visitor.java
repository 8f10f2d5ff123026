/*
 * Writes through Gson's JsonWriter, which checks the order of calls: names only inside objects,
 * each followed by one value, and matching ends. Every IOException is rethrown as
 * UncheckedIOException, so callers declare nothing.
 */
package app.base;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

/** Writes a JSON document value by value. */
public class Visitor {
    private final JsonWriter out;

    public Visitor(Writer writer) {
        this.out = new JsonWriter(writer);
        // Without this, JsonWriter drops a name whose value is null; with it the pair is written
        // as null.
        this.out.setSerializeNulls(true);
    }

    public void writeStartObject() {
        run(() -> out.beginObject());
    }

    public void writeEndObject() {
        run(() -> out.endObject());
    }

    public void writeStartArray() {
        run(() -> out.beginArray());
    }

    public void writeEndArray() {
        run(() -> out.endArray());
    }

    public void writeFieldName(String name) {
        run(() -> out.name(name));
    }

    public void writeString(String value) {
        run(() -> out.value(value));
    }

    public void writeNumber(int value) {
        run(() -> out.value(value));
    }

    public void writeNull() {
        run(() -> out.nullValue());
    }

    /** Writes numbers and booleans as such, null as null and anything else as its text. */
    public void writeObject(Object value) {
        if (value == null) {
            writeNull();
        } else if (value instanceof Number) {
            // JsonWriter refuses NaN and infinities here unless lenient, throwing
            // IllegalArgumentException.
            run(() -> out.value((Number) value));
        } else if (value instanceof Boolean) {
            run(() -> out.value((Boolean) value));
        } else {
            // Any other object is written as the quoted string of its toString.
            writeString(value.toString());
        }
    }

    public void flush() {
        run(() -> out.flush());
    }

    private interface Step {
        void run() throws IOException;
    }

    private static void run(Step step) {
        try {
            step.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
