/*
 * Gives class_1297 a read-only extension property that is true when field_5964.getDouble returns a
 * positive value for either of two class_3486 constants, alongside a private string decoder.
 */
package app.cache.functions

import org.jetbrains.annotations.NotNull
import net.minecraft.class_1297
import net.minecraft.class_3486
import unnamed.Marker

val @receiver:NotNull class_1297.isTouchingWaterOrLava: Boolean
    @Marker
    get() = this.field_5964.getDouble(class_3486.field_15517) > 0.0 || this.field_5964.getDouble(class_3486.field_15518) > 0.0

// XORs each char with the key plus its index
@Marker
private fun decode(s: kotlin.String, i: Int): kotlin.String {
    fun d(src: kotlin.String, rk: Int): kotlin.String =
        kotlin.text.buildString(src.length) {
            for (i2 in src.indices) append((src[i2].code xor (rk + i2)).toChar())
        }
    return d(s, i)
}
