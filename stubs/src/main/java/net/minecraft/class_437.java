/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** A screen, with its title. */
public class class_437 {
    public final class_2561 title;

    public class_437(class_2561 title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + (title == null ? "" : title.getString()) + "]";
    }
}
