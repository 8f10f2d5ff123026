/*
 * Reads a value for one reflected field by the field's declared type and assigns it to a bean.
 */
package app.field;

import app.codec2.MappingException;
import app.invoke.Invocation;
import app.serial.Wrapper;

import java.io.IOException;
import java.lang.reflect.Field;

/** A property of a bean kept in a field: read from JSON and set on the bean. */
public class Field2 {
    private final Field field;

    public Field2(Field field) {
        this.field = field;
    }

    public Object deserialize(Wrapper p, Invocation ctxt) throws IOException {
        return ctxt.readValue(p, field.getType());
    }

    public void set(Object bean, Object value) throws IOException {
        try {
            // Access failures, and values the field can't take such as null for an int, become a
            // MappingException that names the field.
            field.set(bean, value);
        } catch (IllegalAccessException | IllegalArgumentException e) {
            throw new MappingException("Cannot set " + field.getName() + ": " + e);
        }
    }

    /**
     * The read finishes before any assignment, so a failed read leaves the bean unchanged.
     */
    public void deserializeAndSet(Wrapper p, Invocation ctxt, Object bean) throws IOException {
        set(bean, deserialize(p, ctxt));
    }
}
