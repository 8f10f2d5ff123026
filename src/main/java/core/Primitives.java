/*
 * Holds the shared type spec named "primitive"; not instantiable.
 */
package core;

import spec.TypeSpec;

/** The primitive types. */
public final class Primitives {
    public static TypeSpec primitive = new TypeSpec("primitive");

    private Primitives() {
    }
}
