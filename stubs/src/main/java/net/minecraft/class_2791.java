/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/** A 16x16 column of the world: its position and heightmaps; its blocks are the world's. */
public class class_2791 {
    protected final class_1937 world;
    private final ChunkPos pos;
    private final Map<class_2902.class_2903, class_2902> heightmaps = new EnumMap<>(class_2902.class_2903.class);

    public class_2791(class_1937 world, int chunkX, int chunkZ) {
        this.world = world;
        this.pos = new ChunkPos(chunkX, chunkZ);
        for (class_2902.class_2903 type : class_2902.class_2903.values()) heightmaps.put(type, new class_2902(world.method_31607()));
    }

    public ChunkPos method_12004() {
        return pos;
    }

    public class_2902 method_12032(class_2902.class_2903 type) {
        return heightmaps.get(type);
    }

    public class_2680 method_8320(class_2338 pos) {
        return world.method_8320(pos);
    }

    /** Sets a block of this chunk in the world, and raises the heightmaps. */
    public void setBlockState(class_2338 at, class_2680 state) {
        world.setBlockState(at, state);
        for (class_2902 heightmap : heightmaps.values()) {
            heightmap.update(at.method_10263() - pos.method_8326(), at.method_10264(), at.method_10260() - pos.method_8328(), state);
        }
    }

    /** A chunk's position; its block bounds. */
    public static final class ChunkPos {
        public final int x;
        public final int z;

        public ChunkPos(int x, int z) {
            this.x = x;
            this.z = z;
        }

        public int method_8326() {
            return x << 4;
        }

        public int method_8327() {
            return (x << 4) + 15;
        }

        public int method_8328() {
            return z << 4;
        }

        public int method_8329() {
            return (z << 4) + 15;
        }
    }
}
