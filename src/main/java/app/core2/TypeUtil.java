/*
 * Static helpers that fetch the annotations declared directly on an annotation type, and that
 * quote a name or use a fallback when it is null.
 */
package app.core2;

import java.lang.annotation.Annotation;

/** Helpers on types and names. */
public final class TypeUtil {
    private TypeUtil() {
    }

    /** The annotations on an annotation type. */
    public static Annotation[] metaAnnotations(Class<? extends Annotation> type) {
        return type.getDeclaredAnnotations();
    }

    /** {@code name} in quotes, or {@code fallback} when there is no name. */
    public static String describe(Object name, String fallback) {
        // Concatenation uses the name's toString, so any object can be quoted: 42 becomes '42'.
        return name == null ? fallback : "'" + name + "'";
    }
}
