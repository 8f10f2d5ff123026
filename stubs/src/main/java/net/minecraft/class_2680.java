/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import java.util.List;

/** A block state: the block's name, whether it is air, and its shape. */
public class class_2680 {
    /** The state of an empty place. */
    public static final class_2680 AIR = new class_2680("air", true, new class_265(List.of()));

    public final String name;
    private final boolean air;
    private final class_265 shape;

    public class_2680(String name, boolean air, class_265 shape) {
        this.name = name;
        this.air = air;
        this.shape = shape;
    }

    public class_265 method_26218(class_1937 world, class_2338 pos) {
        // The world and position are ignored in this stub; in the game a block's shape can depend
        // on them.
        return shape;
    }

    public boolean method_26215() {
        return air;
    }

    @Override
    public String toString() {
        return name;
    }
}
