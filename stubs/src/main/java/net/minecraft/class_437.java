/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** A screen, with its title; the client inits it when it is shown and renders it each frame. */
public class class_437 {
    public final class_2561 title;

    /**
     * Public in this stub; the game's screen constructor is protected.
     */
    public class_437(class_2561 title) {
        this.title = title;
    }

    /** Sets the screen up; called each time it is shown. */
    protected void method_25426() {
    }

    /** Draws the screen into the frame's draw context. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + (title == null ? "" : title.getString()) + "]";
    }
}
