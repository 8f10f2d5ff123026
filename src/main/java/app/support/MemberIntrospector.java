/*
 * Reads mapping hints from annotations: whether an annotation's own meta-annotations carry over,
 * and the Gson SerializedName each enum constant declares.
 */
package app.support;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

/** Reads what annotations say about how members are mapped. */
public class MemberIntrospector {
    /**
     * Whether the meta-annotations of {@code annotation} are to be taken as standing on the annotated member too:
     * true for annotations that are themselves annotated with more than the JDK's meta-annotations.
     */
    public boolean isMergeable(Annotation annotation) {
        // Stops at the first meta-annotation other than Retention, Target, Documented or
        // Inherited. An annotation carrying only Retention and Target gives false.
        for (Annotation meta : annotation.annotationType().getAnnotations()) {
            if (!(meta instanceof Retention || meta instanceof Target || meta instanceof Documented
                    || meta instanceof Inherited)) {
                return true;
            }
        }
        return false;
    }

    /** Fills in {@code names} the name that {@link SerializedName} gives each constant; others stay as they are. */
    public String[] findEnumValues(Class<Enum<?>> enumType, Enum<?>[] values, String[] names) {
        // Fills names in place and returns the same array, so names must be at least as long as
        // values and line up with it by index.
        for (int i = 0; i < values.length; i++) {
            try {
                // Enum constants are public fields named after them, so getField finds each
                // constant's annotation.
                SerializedName name = enumType.getField(values[i].name()).getAnnotation(SerializedName.class);
                if (name != null) {
                    names[i] = name.value();
                }
            } catch (NoSuchFieldException e) {
                // not a constant field: keep the name given
            }
        }
        return names;
    }
}
