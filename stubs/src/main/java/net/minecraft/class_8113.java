/* Stand-in of the game, for building and running the mod outside the game. The item display carries the mod's
 * schema.ValueHolder (one renderer) as the mod's mixin gives it to the game's display entities. */
package net.minecraft;

import app.cache.functions.AbstractRenderer;
import schema.ValueHolder;

/** A display entity. */
public abstract class class_8113 extends class_1297 {
    /** An item display, with the stack it shows. */
    public static class class_8122 extends class_8113 implements ValueHolder {
        /**
         * A plain field in this stub; the game keeps the stack in the entity's tracked data.
         */
        public class_1799 stack;
        private AbstractRenderer renderer;

        public AbstractRenderer renderer() {
            return renderer;
        }

        public void setRenderer(AbstractRenderer renderer) {
            this.renderer = renderer;
        }

        public class_1799 method_48900() {
            return stack;
        }
    }
}
