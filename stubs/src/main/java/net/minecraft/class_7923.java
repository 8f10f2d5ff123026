/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The game's registries. */
public final class class_7923 {
    /** Items by id. */
    public static final Registry<class_1792> field_41178 = new Registry<>();

    private class_7923() {
    }

    /** Entries by id, both ways. */
    public static final class Registry<T> {
        private final Map<class_2960, T> byId = new ConcurrentHashMap<>();
        private final Map<T, class_2960> ids = new ConcurrentHashMap<>();

        public T register(class_2960 id, T entry) {
            byId.put(id, entry);
            ids.put(entry, id);
            return entry;
        }

        /** The entry's id, or null if it is not registered. */
        public class_2960 method_10221(T entry) {
            // Null for an unknown entry here; the game's item registry has a default entry and
            // gives its id instead.
            return ids.get(entry);
        }

        /** The entry under the id, or null. */
        public T method_63535(class_2960 id) {
            return byId.get(id);
        }
    }
}
