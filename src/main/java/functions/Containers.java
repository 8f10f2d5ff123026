package functions;

import spec.TypeSpec;

/** Collections and maps. */
public final class Containers {
    public static TypeSpec container = new TypeSpec("container", c -> java.util.Collection.class.isAssignableFrom(c) || java.util.Map.class.isAssignableFrom(c));

    private Containers() {
    }
}
