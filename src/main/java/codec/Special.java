package codec;

import spec.TypeSpec;

/** Enums, dates, times and UUIDs. */
public final class Special {
    public static TypeSpec special = new TypeSpec("special", c -> c.isEnum() || java.util.Date.class.isAssignableFrom(c) || java.time.temporal.Temporal.class.isAssignableFrom(c) || c == java.util.UUID.class);

    private Special() {
    }
}
