/* Stand-in of the Fabric API, for building and running the mod outside the game. */
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;

/** Fired once with the HUD's layered drawer so that mods can add their layers. */
@FunctionalInterface
public interface HudLayerRegistrationCallback {
    Event<HudLayerRegistrationCallback> EVENT = EventFactory.createArrayBacked(HudLayerRegistrationCallback.class, listeners -> drawer -> {
        for (HudLayerRegistrationCallback listener : listeners) listener.register(drawer);
    });

    void register(LayeredDrawerWrapper layeredDrawer);
}
