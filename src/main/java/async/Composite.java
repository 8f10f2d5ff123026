package async;

import spec.TypeSpec;

/** Beans: objects read and written property by property. */
public final class Composite {
    public static TypeSpec composite = new TypeSpec("composite", c -> !c.isPrimitive() && !c.isArray() && !c.isEnum() && !CharSequence.class.isAssignableFrom(c) && !Number.class.isAssignableFrom(c) && !java.util.Collection.class.isAssignableFrom(c) && !java.util.Map.class.isAssignableFrom(c));

    private Composite() {
    }
}
