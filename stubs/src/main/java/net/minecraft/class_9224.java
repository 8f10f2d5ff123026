/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** A resource pack's id and title. */
public class class_9224 {
    public final String id;
    public final class_2561 title;

    public class_9224(String id, class_2561 title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public String toString() {
        return id;
    }
}
