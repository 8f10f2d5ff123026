/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** A particle type, by id. */
public class class_2396<T extends class_2396.Effect> {
    public final class_2960 id;

    public class_2396(class_2960 id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id.toString();
    }

    /** A particle to be shown; knows its type. */
    @FunctionalInterface
    public interface Effect {
        class_2396<?> method_10295();
    }
}
