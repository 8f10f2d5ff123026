/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** An item stack: its item and its components. */
public class class_1799 {
    private final class_1792 item;
    /**
     * A stack starts with no components in this stub, so a get gives null for every type until it
     * is set; the game's stack falls back to its item's default components.
     */
    private final ComponentMap components = new ComponentMap();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() {
        return item;
    }

    public ComponentMap method_57353() {
        return components;
    }

    public <T> T method_57824(class_9334.Type<T> type) {
        return components.method_57829(type);
    }

    /** Sets a component; returns the value it had. */
    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9334.Type<T> type, T value) {
        return (T) components.values.put(type, value);
    }

    /** Removes a component; returns the value it had. */
    @SuppressWarnings("unchecked")
    public <T> T method_57381(class_9334.Type<T> type) {
        return (T) components.values.remove(type);
    }

    @Override
    public String toString() {
        return item + (components.values.isEmpty() ? "" : " " + components.values);
    }

    /** Component values by type. */
    public static final class ComponentMap {
        private final Map<class_9334.Type<?>, Object> values = new ConcurrentHashMap<>();

        @SuppressWarnings("unchecked")
        public <T> T method_57829(class_9334.Type<T> type) {
            return (T) values.get(type);
        }
    }
}
