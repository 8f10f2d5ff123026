/* Stand-in of a Mojang library, for building and running the mod outside the game. */
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;

/** Draws nothing: keeps the scissor rectangle in force (null when off) and records each change. */
public final class RenderSystem {
    private static int[] scissor;
    private static final List<String> CALLS = new ArrayList<>();

    private RenderSystem() {
    }

    public static synchronized void enableScissor(int x, int y, int width, int height) {
        scissor = new int[] {x, y, width, height};
        CALLS.add("enableScissor " + x + " " + y + " " + width + " " + height);
    }

    public static synchronized void disableScissor() {
        scissor = null;
        CALLS.add("disableScissor");
    }

    /** The scissor rectangle in force as x, y, width, height in framebuffer pixels, or null. */
    public static synchronized int[] scissor() {
        return scissor == null ? null : scissor.clone();
    }

    /** The scissor calls recorded since the last drain, for the host. */
    public static synchronized List<String> drainCalls() {
        List<String> out = new ArrayList<>(CALLS);
        CALLS.clear();
        return out;
    }
}
