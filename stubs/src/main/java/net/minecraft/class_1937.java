/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A world: its block states by position (air where none is set), its time and its bottom height. */
public class class_1937 {
    public final Map<class_2338, class_2680> blocks = new ConcurrentHashMap<>();
    public volatile long time;
    public final int bottomY;

    public class_1937(int bottomY) {
        this.bottomY = bottomY;
    }

    public class_2680 method_8320(class_2338 pos) {
        // Gives the stored state or air for any position, even outside the world's height, where
        // the game gives void air.
        return blocks.getOrDefault(pos, class_2680.AIR);
    }

    public void setBlockState(class_2338 pos, class_2680 state) {
        class_2338 key = new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260());
        if (state.method_26215()) blocks.remove(key);
        else blocks.put(key, state);
    }

    public long method_8510() {
        return time;
    }

    public int method_31607() {
        return bottomY;
    }
}
