/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import java.util.Arrays;

/** A chunk's heightmap: for each column, the height just above its highest block, or the world's bottom. */
public class class_2902 {
    private final int[] heights = new int[16 * 16];

    public class_2902(int bottomY) {
        Arrays.fill(heights, bottomY);
    }

    /** The height at column x, z inside the chunk (0..15). */
    public int method_12603(int x, int z) {
        return heights[z * 16 + x];
    }

    /** Raises the column's height when a solid block is set above it. */
    void update(int x, int y, int z, class_2680 state) {
        // Heights only rise in this stub, so setting air never lowers a column; the game searches
        // downward for the next block.
        if (!state.method_26215() && y + 1 > heights[z * 16 + x]) heights[z * 16 + x] = y + 1;
    }

    public enum class_2903 {
        /** Highest block of any kind. */
        field_13202
    }
}
