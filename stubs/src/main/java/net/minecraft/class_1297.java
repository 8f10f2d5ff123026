/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** An entity: its id, and the height of each fluid it stands in. */
public class class_1297 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    public final int id = NEXT_ID.getAndIncrement();
    public final FluidHeights field_5964 = new FluidHeights();

    @Override
    public String toString() {
        return getClass().getSimpleName() + "#" + id;
    }

    /** Fluid height by fluid tag; 0 for a fluid the entity is not in. */
    public static final class FluidHeights extends HashMap<class_3486.Tag, Double> {
        public double getDouble(Object tag) {
            Double height = get(tag);
            return height == null ? 0.0 : height;
        }
    }
}
