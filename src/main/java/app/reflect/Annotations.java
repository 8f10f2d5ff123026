/*
 * Can't be instantiated; its only member is the empty Value interface.
 */
package app.reflect;

/** Settings that annotations give. */
public final class Annotations {
    private Annotations() {
    }

    /** The settings that the annotations of one class give. */
    public interface Value {
    }
}
