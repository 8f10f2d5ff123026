/*
 * Turns the tokens of a Wrapper into Java values and keeps state for the read: enabled features,
 * adapters keyed by class, and the class being read now. readValue is both the entry point and the
 * point of recursion. It sets currentType to the target class, uses the adapter registered for
 * that exact class, or else readPlain, and then restores the outer type. readPlain handles null,
 * arrays, strings, booleans, numbers, enums and objects; objects go through the Schema from
 * schemaOf. Any other case reaches handleUnexpectedToken, which always throws.
 */
package app.invoke;

import app.auth.ValueDeserializer;
import app.codec2.DeserializationFeature;
import app.codec2.MappingException;
import app.graffiti.JavaType;
import app.json.Kind;
import app.serial.Wrapper;
import app.ui.text.ValueInstantiator;
import auth.TypeAdapter;
import network.Schema;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One read of a JSON document: the switched-on features, the type adapters registered, the type and property
 * being read. Scalars, arrays, enums and beans (field by field) are read without an adapter.
 */
public class Invocation {
    private final Set<DeserializationFeature> features = EnumSet.noneOf(DeserializationFeature.class);
    /**
     * Keyed by adapter.type(), and readValue looks it up by exact class, so an adapter never
     * applies to subclasses. Registering again for the same class replaces the earlier adapter.
     */
    private final Map<Class<?>, TypeAdapter<?>> adapters = new HashMap<>();
    private Class<?> currentType = Object.class;
    private String name;

    public Invocation enable(DeserializationFeature feature) {
        features.add(feature);
        return this;
    }

    public boolean isEnabled(DeserializationFeature feature) {
        return features.contains(feature);
    }

    public Invocation register(TypeAdapter<?> adapter) {
        adapters.put(adapter.type(), adapter);
        return this;
    }

    /** The name of the property being read, null outside of one. */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The type being read. */
    public Class<?> currentType() {
        return currentType;
    }

    public JavaType constructType(Class<?> type) {
        return new JavaType(type);
    }

    /** The field-by-field reader of the type being read. */
    @SuppressWarnings("unchecked")
    public <T> Schema<T> schemaOf(Wrapper in) {
        return new Schema<>((Class<T>) currentType);
    }

    public ValueDeserializer<?> findRootValueDeserializer(JavaType type) throws MappingException {
        return new ValueDeserializer<Object>() {
            @Override
            public Object deserialize(Wrapper p, Invocation ctxt) throws IOException {
                // Goes back through readValue with the raw class, so registered adapters still
                // apply.
                return ctxt.readValue(p, type.getRawClass());
            }
        };
    }

    /** Reads the value at the current token (the next one before the first) as a {@code type}. */
    @SuppressWarnings("unchecked")
    public <T> T readValue(Wrapper p, Class<T> type) throws IOException {
        // Only the outermost call starts with no current token. Nested calls are already on their
        // value's first token, so they are not advanced.
        if (p.currentToken() == null) {
            p.nextToken();
        }
        Class<?> outer = currentType;
        currentType = type;
        try {
            TypeAdapter<?> adapter = adapters.get(type);
            return (T) (adapter != null ? adapter.read(p, this) : readPlain(p, type));
        } finally {
            currentType = outer;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object readPlain(Wrapper p, Class<?> type) throws IOException {
        Kind t = p.currentToken();
        if (t == Kind.VALUE_NULL) {
            return null;
        }
        if (type.isArray()) {
            if (t != Kind.START_ARRAY) {
                return handleUnexpectedToken(type, p);
            }
            List<Object> items = new ArrayList<>();
            // Each nextToken moves onto an element's first token, and readValue reads from there.
            // For example, [1,2] read as int[] collects two Integers, which Array.set unboxes into
            // an int[2].
            while (p.nextToken() != Kind.END_ARRAY) {
                items.add(readValue(p, type.getComponentType()));
            }
            Object array = Array.newInstance(type.getComponentType(), items.size());
            for (int i = 0; i < items.size(); i++) {
                Array.set(array, i, items.get(i));
            }
            return array;
        }
        if (type == String.class) {
            return p.getText();
        }
        if (type == boolean.class || type == Boolean.class) {
            // Gives true for a true token or a string token whose text is "true" in any case.
            // Every other token, false included, gives false.
            return t == Kind.VALUE_TRUE || (t == Kind.VALUE_STRING && Boolean.parseBoolean(p.getText()));
        }
        // Numbers are parsed from the token's text, so a quoted "42" also reads as 42. Text that
        // won't parse goes to handleUnexpectedToken.
        try {
            if (type == int.class || type == Integer.class) {
                return Integer.parseInt(p.getText());
            }
            if (type == long.class || type == Long.class) {
                return Long.parseLong(p.getText());
            }
            if (type == double.class || type == Double.class) {
                return Double.parseDouble(p.getText());
            }
            if (type == float.class || type == Float.class) {
                return Float.parseFloat(p.getText());
            }
        } catch (NumberFormatException e) {
            return handleUnexpectedToken(type, p);
        }
        if (type.isEnum()) {
            return Enum.valueOf((Class<? extends Enum>) type, p.getText());
        }
        if (t == Kind.START_OBJECT) {
            return schemaOf(p).readWith(p, this);
        }
        return handleUnexpectedToken(type, p);
    }

    public Object handleUnexpectedToken(Class<?> type, Wrapper p) throws IOException {
        // Always throws. The Object return type lets callers write return
        // handleUnexpectedToken(...), and the message names the property when setName was called.
        throw new MappingException("Cannot read " + type.getName() + " from " + p.currentToken()
                + (name == null ? "" : " (property " + name + ")"));
    }

    public Object reportInstantiationFailure(Class<?> type, ValueInstantiator instantiator, Wrapper p, String message)
            throws IOException {
        throw new MappingException("Cannot create " + type.getName() + ": " + message);
    }
}
