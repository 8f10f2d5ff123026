/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** A block entity: its position, and its world once placed in one. */
public class class_2586 {
    private final class_2338 pos;
    public volatile class_1937 world;

    public class_2586(class_2338 pos, class_1937 world) {
        this.pos = pos;
        this.world = world;
    }

    public class_1937 method_10997() {
        return world;
    }

    public class_2338 method_11016() {
        return pos;
    }

    @Override
    public String toString() {
        return "block entity at " + pos;
    }
}
