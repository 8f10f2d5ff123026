/* Stand-in of the Fabric API, for building and running the mod outside the game. */
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/** The HUD's layers in drawing order. The game's own layers stand here by id only and draw nothing. */
public class LayeredDrawerWrapper {
    private final List<class_2960> ids = new ArrayList<>();
    private final List<IdentifiedLayer.Layer> layers = new ArrayList<>();

    /**
     * Only MISC_OVERLAYS stands for the game here, so attachLayerAfter rejects the other vanilla
     * layer ids that Fabric API accepts.
     */
    public LayeredDrawerWrapper() {
        ids.add(IdentifiedLayer.MISC_OVERLAYS);
        layers.add(null);
    }

    public LayeredDrawerWrapper attachLayerAfter(class_2960 afterThis, class_2960 identifier, IdentifiedLayer.Layer layer) {
        int index = ids.indexOf(afterThis);
        if (index < 0) throw new IllegalArgumentException("no layer " + afterThis);
        ids.add(index + 1, identifier);
        layers.add(index + 1, layer);
        return this;
    }

    /** The layer ids in drawing order, for the host. */
    public List<class_2960> ids() {
        return new ArrayList<>(ids);
    }

    /** Draws one HUD frame: calls every attached layer in order. */
    public void render(class_332 context, class_9779 tickCounter) {
        for (IdentifiedLayer.Layer layer : new ArrayList<>(layers)) {
            if (layer != null) layer.render(context, tickCounter);
        }
    }
}
