/*
 * Contract for a rule that decides whether a block state with its block entity applies and
 * supplies its colour.
 */
package app.placement

import color.Color
import net.minecraft.class_2586
import net.minecraft.class_2680
import unnamed.Marker

interface BlockCacheRule {
    @Marker fun accepts(state: class_2680, blockEntity: class_2586): Boolean
    @Marker fun colorOf(state: class_2680, blockEntity: class_2586): Color
}
