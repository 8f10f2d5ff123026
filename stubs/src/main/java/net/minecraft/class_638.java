/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The client's world, with its entities by id. */
public class class_638 extends class_1937 {
    public final Map<Integer, class_1297> entities = new ConcurrentHashMap<>();

    public class_638(int bottomY) {
        super(bottomY);
    }

    public void addEntity(class_1297 entity) {
        entities.put(entity.id, entity);
    }

    public class_1297 method_8469(int id) {
        return entities.get(id);
    }
}
