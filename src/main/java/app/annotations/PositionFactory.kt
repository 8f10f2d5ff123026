/*
 * Creates double-precision vectors, either from three doubles or from a block position's integer
 * coordinates.
 */
package app.annotations

import app.core2.Dimensions as DoubleVector
import net.minecraft.class_2338

object PositionFactory {

    /**
     * With no arguments this yields the origin (0.0, 0.0, 0.0).
     */
    fun create(x: Double = 0.0, y: Double = 0.0, z: Double = 0.0): DoubleVector =
        fromDoubles(x, y, z)

    fun fromBlockPos(pos: class_2338): DoubleVector {
        val x = pos.method_10263()
        val y = pos.method_10264()
        val z = pos.method_10260()
        // Integers are widened without any offset, so a block at (3, 64, -2) becomes (3.0, 64.0,
        // -2.0).
        return DoubleVector(x.toDouble(), y.toDouble(), z.toDouble())
    }

    fun fromDoubles(x: Double, y: Double, z: Double): DoubleVector {
        return DoubleVector(x, y, z)
    }

    // XORs each character with the key plus its index
    private fun decode(s: String, n: Int): String {
        val input = s.toCharArray()
        for (i in input.indices) {
            input[i] = (input[i].code xor (n + i)).toChar()
        }
        return String(input)
    }
}
