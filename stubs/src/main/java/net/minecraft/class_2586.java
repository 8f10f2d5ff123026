/* Stand-in of the game, for building and running the mod outside the game. It carries the mod's schema.ValueHolder
 * (one renderer) as the mod's mixin gives it to the game's block entities. */
package net.minecraft;

import app.cache.functions.AbstractRenderer;
import schema.ValueHolder;

/** A block entity: its position, and its world once placed in one. */
public class class_2586 implements ValueHolder {
    private final class_2338 pos;
    public volatile class_1937 world;
    private volatile AbstractRenderer renderer;

    public class_2586(class_2338 pos, class_1937 world) {
        this.pos = pos;
        this.world = world;
    }

    public class_1937 method_10997() {
        return world;
    }

    public class_2338 method_11016() {
        return pos;
    }

    public AbstractRenderer renderer() {
        return renderer;
    }

    public void setRenderer(AbstractRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public String toString() {
        return "block entity at " + pos;
    }
}
