/*
 * Holds one shared TypeSpec named "container" in a class that cannot be instantiated.
 */
package functions;

import spec.TypeSpec;

/** Collections and maps. */
public final class Containers {
    public static TypeSpec container = new TypeSpec("container");

    private Containers() {
    }
}
