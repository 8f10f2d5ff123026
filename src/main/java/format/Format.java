/*
 * Holds format overrides; Format itself is not instantiable, and Value is an immutable holder of
 * one shape.
 */
package format;

import app.cache.functions.Kind;

/** Format overrides of a type or property. */
public final class Format {
    private Format() {
    }

    /** One format override: the shape to write the value in. */
    public static final class Value {
        private final Kind shape;

        public Value(Kind shape) {
            this.shape = shape;
        }

        public Kind getShape() {
            return shape;
        }
    }
}
