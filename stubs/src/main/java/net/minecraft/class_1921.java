/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** A render layer, by name. */
public class class_1921 {
    private static final class_1921 LAYER_51784 = new class_1921("method_51784");
    private static final class_1921 SOLID = new class_1921("solid");

    public final String name;

    public class_1921(String name) {
        this.name = name;
    }

    public static class_1921 method_51784() {
        return LAYER_51784;
    }

    /** The layer of solid blocks. */
    public static class_1921 method_23577() {
        return SOLID;
    }

    @Override
    public String toString() {
        return name;
    }
}
