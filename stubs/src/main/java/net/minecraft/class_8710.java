/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** A custom network payload; knows its id. */
public interface class_8710 {
    class_9154<? extends class_8710> method_56479();

    /** A payload id. */
    final class class_9154<T extends class_8710> {
        public final class_2960 id;

        public class_9154(class_2960 id) {
            this.id = id;
        }

        /**
         * This stub has no equals, so ids with the same identifier differ; the game's id is a
         * record.
         */
        @Override
        public String toString() {
            return id.toString();
        }
    }
}
