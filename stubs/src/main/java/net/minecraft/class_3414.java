/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** A sound event, by id. */
public class class_3414 {
    public final class_2960 id;

    public class_3414(class_2960 id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
