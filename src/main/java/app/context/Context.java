/*
 * Keeps write features in an EnumSet and per-class format overrides in a HashMap; enable and
 * setFormat return this, so calls can be chained. constructType reduces a reflective Type to its
 * raw class before wrapping it in a JavaType.
 */
package app.context;

import app.graffiti.JavaType;
import feature.WriteFeature;
import format.Format;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** The settings that values are written with: switched-on features and format overrides by type. */
public class Context {
    private final Set<WriteFeature> features = EnumSet.noneOf(WriteFeature.class);
    private final Map<Class<?>, Format.Value> formats = new HashMap<>();

    public boolean isEnabled(WriteFeature feature) {
        return features.contains(feature);
    }

    public Context enable(WriteFeature feature) {
        features.add(feature);
        return this;
    }

    public Context setFormat(Class<?> type, Format.Value format) {
        formats.put(type, format);
        return this;
    }

    /** The format override set for {@code type}, or null. */
    public Format.Value findFormat(Class<?> type) {
        // Exact-class lookup: an override set for a superclass or interface is not found for its
        // subtypes.
        return formats.get(type);
    }

    public JavaType constructType(Type type) {
        return new JavaType(rawClass(type));
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return rawClass(((ParameterizedType) type).getRawType());
        }
        if (type instanceof GenericArrayType) {
            // Builds an empty array of the erased component class to get its array class; e.g.
            // List<String>[] becomes List[].
            return java.lang.reflect.Array.newInstance(rawClass(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        // Type variables and wildcards land here and become Object.
        return Object.class;
    }
}
