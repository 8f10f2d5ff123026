/* Stand-in of the Fabric API, for building and running the mod outside the game. */
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/** Ids of the game's own HUD layers, and the shape of a layer. */
public interface IdentifiedLayer {
    /**
     * Fabric API defines one such id for each vanilla HUD layer.
     */
    class_2960 MISC_OVERLAYS = class_2960.method_60656("misc_overlays");

    /** What a HUD layer draws: a draw context and the frame's tick counter. */
    @FunctionalInterface
    interface Layer {
        void render(class_332 context, class_9779 tickCounter);
    }
}
