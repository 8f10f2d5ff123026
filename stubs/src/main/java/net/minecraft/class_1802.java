/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** The items the mod names. Only the code's use of them is known, so each is registered under its field's name. */
public final class class_1802 {
    public static final class_1792 field_8162 = register("field_8162");
    public static final class_1792 field_8463 = register("field_8463");
    public static final class_1792 field_8647 = register("field_8647");
    public static final class_1792 field_8377 = register("field_8377");
    public static final class_1792 field_8102 = register("field_8102");
    public static final class_1792 field_8204 = register("field_8204");

    private class_1802() {
    }

    private static class_1792 register(String name) {
        return class_7923.field_41178.register(class_2960.method_60656(name), new class_1792());
    }
}
