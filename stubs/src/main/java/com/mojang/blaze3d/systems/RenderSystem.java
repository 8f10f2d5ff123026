/* Stand-in of a Mojang library, for building and running the mod outside the game. */
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;

/** Draws nothing: records each change of the scissor rectangle. */
public final class RenderSystem {
    private static final List<String> CALLS = new ArrayList<>();

    private RenderSystem() {
    }

    /**
     * Any thread may call this stub; the game's RenderSystem asserts the render thread.
     */
    public static synchronized void enableScissor(int x, int y, int width, int height) {
        CALLS.add("enableScissor " + x + " " + y + " " + width + " " + height);
    }

    public static synchronized void disableScissor() {
        CALLS.add("disableScissor");
    }

    /** The scissor calls recorded since the last drain, for the host. */
    public static synchronized List<String> drainCalls() {
        List<String> out = new ArrayList<>(CALLS);
        CALLS.clear();
        return out;
    }
}
