/*
 * A contract for producing a map from a BlockEvent, where implementations may return null.
 */
package app.core2

import app.api.BlockEvent

public interface MapLoader {
    public abstract fun load(event: BlockEvent): Map<*, *>?
}
