/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** An entity's tracked data. */
public class class_2945 {
    /** One tracked value: its index, handler and value. */
    public static final class class_7834<T> {
        public final int id;
        public final class_2943.Handler<T> handler;
        public final T value;

        public class_7834(int id, class_2943.Handler<T> handler, T value) {
            this.id = id;
            this.handler = handler;
            this.value = value;
        }

        @Override
        public String toString() {
            return id + "(" + handler + ")=" + value;
        }
    }
}
