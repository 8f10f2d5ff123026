/*
 * Holds the shared type spec named "special"; not instantiable.
 */
package codec;

import spec.TypeSpec;

/** Enums, dates, times and UUIDs. */
public final class Special {
    public static TypeSpec special = new TypeSpec("special");

    private Special() {
    }
}
