/*
 * Builds an object of a given class from a JSON token stream. The instance is made with the
 * no-argument constructor. For each field name in the stream, a matching instance field is looked
 * up through the class hierarchy and set to whatever the invocation reads for that field's type.
 * Names with no matching field are skipped together with their whole value.
 */
package network;

import app.codec2.MappingException;
import app.invoke.Invocation;
import app.json.Kind;
import app.serial.Wrapper;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Reads a value of type T from a JSON object field by field, into the fields of the same names. */
public class Schema<T> {
    private final Class<T> type;

    public Schema(Class<T> type) {
        this.type = type;
    }

    public T readWith(Wrapper p, Invocation ctxt) throws IOException {
        // A fresh stream has no current token, so one is read first; a stream already sitting on
        // the object start is left where it is.
        if (p.currentToken() == null) {
            p.nextToken();
        }
        if (p.currentToken() != Kind.START_OBJECT) {
            throw new MappingException("Expected an object for " + type.getName() + ", got " + p.currentToken());
        }
        T value;
        try {
            // The class needs a no-argument constructor, which setAccessible allows to be private;
            // any reflective failure becomes a MappingException.
            Constructor<T> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            value = c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new MappingException("Cannot create " + type.getName() + ": " + e);
        }
        // The loop runs while the next token is a field name, so the object's closing token ends
        // it.
        while (p.nextToken() == Kind.FIELD_NAME) {
            String name = p.getText();
            // This moves onto the field's value, which readValue or skipChildren then consumes.
            p.nextToken();
            Field f = field(name);
            if (f == null) {
                p.skipChildren();
                continue;
            }
            // The invocation's name is the field name while its value is read, and finally
            // restores the outer name even when the read fails, so nested reads see the right
            // path.
            String outer = ctxt.getName();
            ctxt.setName(name);
            try {
                f.set(value, ctxt.readValue(p, f.getType()));
            } catch (IllegalAccessException e) {
                throw new MappingException("Cannot set " + name + " of " + type.getName() + ": " + e);
            } finally {
                ctxt.setName(outer);
            }
        }
        return value;
    }

    private Field field(String name) {
        // The search walks from the class up to, but not including, Object, and the nearest
        // declaration wins.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                // A static or transient field of this name is passed over, and the search goes on
                // in the superclass.
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                    f.setAccessible(true);
                    return f;
                }
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }
}
