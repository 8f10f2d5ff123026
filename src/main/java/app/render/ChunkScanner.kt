/*
 * Walks every position in the X/Z area bounded by method_12004() and hands each to a callback,
 * column by column, from the Y given by the client level's method_31607 up to that column's
 * heightmap value. forEachNonEmptyBlock also reads each state and skips those where method_26215
 * is true. Both functions reuse one mutable position for every callback, so a caller that keeps it
 * must copy it. sizedBox builds a box from a point and three extents.
 */
package app.render

import org.jetbrains.annotations.NotNull
import app.client.ClientAccess
import net.minecraft.class_2338
import net.minecraft.class_238
import net.minecraft.class_243
import net.minecraft.class_2680
import net.minecraft.class_2791
import net.minecraft.class_2902
import org.joml.Vector3f
import unnamed.Marker

@Marker
fun class_2791.forEachNonEmptyBlock(@NotNull action: (class_2338.class_2339, class_2680) -> Unit) {
    val pos = class_2338.class_2339()
    // Each column's heightmap value is the exclusive top of its scan, so a column at or below minY
    // yields nothing.
    val heightmap = method_12032(class_2902.class_2903.field_13202)

    val minX = method_12004().method_8326()
    val maxX = method_12004().method_8327()

    val minZ = method_12004().method_8328()
    val maxZ = method_12004().method_8329()

    // Throws if the client has no level, whereas forEachPosition returns without calling action.
    val minY = ClientAccess.Scheduler.client().field_1687!!.method_31607()

    for (x in minX..maxX) {
        // Heightmap columns are indexed from the area's start, so minX 32 to maxX 47 gives
        // relativeX 0 to 15.
        val relativeX = x - minX

        for (z in minZ..maxZ) {
            val relativeZ = z - minZ
            val maxY = heightmap.method_12603(relativeX, relativeZ)

            if (maxY > minY) {
                for (y in minY..<maxY) {
                    pos.method_10103(x, y, z)
                    val state = method_8320(pos)
                    if (state.method_26215()) continue
                    action(pos, state)
                }
            }
        }
    }
}

@Marker
fun class_2791.forEachPosition(@NotNull action: (class_2338.class_2339) -> Unit) {
    val pos = class_2338.class_2339(0, 0, 0)
    val level = ClientAccess.Scheduler.world() ?: return
    val minY = level.method_31607()
    val heightmap = method_12032(class_2902.class_2903.field_13202)

    for (x in method_12004().method_8326()..method_12004().method_8327()) {
        val relativeX = x - method_12004().method_8326()

        for (z in method_12004().method_8328()..method_12004().method_8329()) {
            val relativeZ = z - method_12004().method_8328()
            val maxY = heightmap.method_12603(relativeX, relativeZ)

            if (maxY > minY) {
                for (y in minY..<maxY) {
                    pos.method_10103(x, y, z)
                    action(pos)
                }
            }
        }
    }
}

@Marker
@NotNull
fun sizedBox(x: Double, y: Double, z: Double, @NotNull size: Vector3f): class_238 {
    return class_238.method_30048(class_243(x, y, z), size.x.toDouble(), size.y.toDouble(), size.z.toDouble())
}
