/*
 * Holds the shared type spec named "composite"; not instantiable.
 */
package async;

import spec.TypeSpec;

/** Beans: objects read and written property by property. */
public final class Composite {
    public static TypeSpec composite = new TypeSpec("composite");

    private Composite() {
    }
}
