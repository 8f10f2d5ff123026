/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** A chunk loaded in a world. */
public class class_2818 extends class_2791 {
    public class_2818(class_1937 world, int chunkX, int chunkZ) {
        super(world, chunkX, chunkZ);
    }

    public class_1937 method_12200() {
        return world;
    }
}
