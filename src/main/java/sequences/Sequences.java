/*
 * Holds one shared TypeSpec named "sequence" in a class that cannot be instantiated.
 */
package sequences;

import spec.TypeSpec;

/** Arrays. */
public final class Sequences {
    public static TypeSpec sequence = new TypeSpec("sequence");

    private Sequences() {
    }
}
