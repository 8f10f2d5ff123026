/*
 * Keeps annotations keyed by their annotation type, so adding one of a type already held replaces
 * it. Every change builds a new set and leaves the old one unchanged.
 */
package app.serializer;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** An immutable set of annotations, at most one of each type. */
public final class AnnotationSet {
    private static final AnnotationSet EMPTY = new AnnotationSet(Collections.emptyMap());

    private final Map<Class<? extends Annotation>, Annotation> byType;

    private AnnotationSet(Map<Class<? extends Annotation>, Annotation> byType) {
        this.byType = byType;
    }

    public static AnnotationSet empty() {
        return EMPTY;
    }

    /** This set with {@code annotation} added, in the place of one of the same type. */
    public AnnotationSet with(Annotation annotation) {
        // Insertion-ordered copy; a replaced type keeps its first position.
        Map<Class<? extends Annotation>, Annotation> copy = new LinkedHashMap<>(byType);
        copy.put(annotation.annotationType(), annotation);
        return new AnnotationSet(Collections.unmodifiableMap(copy));
    }

    public boolean contains(Annotation annotation) {
        // Matches by type only: a same-typed annotation with other values still counts as
        // contained.
        return byType.containsKey(annotation.annotationType());
    }
}
