/*
 * Wraps a raw class and tells whether it holds other values. Equality, hash and text all come from
 * that class alone.
 */
package app.graffiti;

import java.util.Collection;
import java.util.Map;

/** A Java type as values are read and written by it. */
public class JavaType {
    private final Class<?> rawClass;

    public JavaType(Class<?> rawClass) {
        this.rawClass = rawClass;
    }

    public Class<?> getRawClass() {
        return rawClass;
    }

    /** Whether values of this type hold others: arrays, collections and maps. */
    public boolean isContainerType() {
        // Subtypes count: any array (int[] too), ArrayList, HashMap, and every other Collection or
        // Map implementation.
        return rawClass.isArray() || Collection.class.isAssignableFrom(rawClass) || Map.class.isAssignableFrom(rawClass);
    }

    @Override
    public boolean equals(Object o) {
        // Two JavaTypes over the same class are equal, for example two built from String.class.
        return o instanceof JavaType && ((JavaType) o).rawClass == rawClass;
    }

    @Override
    public int hashCode() {
        return rawClass.hashCode();
    }

    @Override
    public String toString() {
        return rawClass.getName();
    }
}
