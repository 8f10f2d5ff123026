/*
 * Holds the shared type spec named "basic"; not instantiable.
 */
package codec;

import spec.TypeSpec;

/** The boxed numbers, booleans and characters. */
public final class Basic {
    public static TypeSpec basic = new TypeSpec("basic");

    private Basic() {
    }
}
