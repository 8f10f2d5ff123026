/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import java.util.List;

/** The component types of item stacks the mod reads and writes. */
public final class class_9334 {
    /** Custom model data. */
    public static final Type<class_9280> field_49637 = new Type<>("field_49637");
    /** The lore lines. */
    public static final Type<Lore> field_49632 = new Type<>("field_49632");
    /** The map id of a filled map. */
    public static final Type<MapId> field_49646 = new Type<>("field_49646");

    private class_9334() {
    }

    /** A component type; its values are of type T. */
    public static final class Type<T> {
        public final String name;

        private Type(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** Lines of lore. */
    public static final class Lore {
        private final List<class_2561> lines;

        public Lore(List<class_2561> lines) {
            this.lines = List.copyOf(lines);
        }

        public List<class_2561> comp_2400() {
            return lines;
        }
    }

    /** A map's id. */
    public static final class MapId {
        private final int id;

        /**
         * This stub has no equals, so maps with the same id differ; the game's id is a record.
         */
        public MapId(int id) {
            this.id = id;
        }

        public int comp_2315() {
            return id;
        }
    }
}
