/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** The frame's tick counter: the partial tick of this frame. */
public class class_9779 {
    private final float tickDelta;

    public class_9779(float tickDelta) {
        this.tickDelta = tickDelta;
    }

    /**
     * The argument is ignored here; in the game it can change the delta while ticking is frozen.
     */
    public float method_60637(boolean ignoreFreeze) {
        return tickDelta;
    }
}
