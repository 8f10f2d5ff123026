/*
 * Displays how many blocks the world has gained since a stored baseline, which persists through a
 * JSON-backed delegate; resetStart moves the baseline to the current count.
 */
package app.blocks

import app.annotations.JsonBody
import app.core.ItemModel
import app.core2.Game
import net.minecraft.class_1802
import unnamed.Marker

object BlockIndex : ItemModel(
    class_1802.field_8377
) {
    var start by PropertyDelegate(
        0,
        BlockIndex::defaultStart,
        true,
        JsonBody<Int>(
            Int::class.javaObjectType,
            "blocks.json"
        )
    )

    @Marker
    fun resetStart() {
        start = Game.world.blockCount
    }

    @Marker
    @JvmStatic
    fun defaultStart(): Int = 0

    @Marker
    fun updateCount() {
        // The difference is clamped at zero, so a world count of 5 against a start of 8 shows 0.
        updateText(Math.max(Game.world.blockCount - start, 0))
    }
}
