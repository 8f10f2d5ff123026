package codec;

import spec.TypeSpec;

/** The boxed numbers, booleans and characters. */
public final class Basic {
    public static TypeSpec basic = new TypeSpec("basic", c -> Number.class.isAssignableFrom(c) || c == Boolean.class || c == Character.class);

    private Basic() {
    }
}
