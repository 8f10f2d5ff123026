/*
 * Holds one shared TypeSpec named "string" in a class that cannot be instantiated.
 */
package input;

import spec.TypeSpec;

/** Texts. */
public final class Strings {
    public static TypeSpec string = new TypeSpec("string");

    private Strings() {
    }
}
