/*
 * Presents EntityProperties.getFirst as a bound PropertyReference0Impl, building its name and
 * signature strings with the companion's decoder and reading the value in get() through the static
 * getter.
 */
package app.refs

import kotlin.jvm.internal.PropertyReference0Impl
import unnamed.Marker

open class FirstProperty @Marker constructor(receiver: Any?) : PropertyReference0Impl(
    receiver,
    EntityProperties::class.java,
    decode("", 0x94316c07.toInt() xor 0x80e8477a.toInt()),
    decode("", -1862466006 - 2082724525),
    0
) {
    /**
     * decode sits in the companion because superclass constructor arguments are evaluated before
     * any instance member exists.
     */
    companion object {
        // XORs each char with the key plus its index
        @Marker
        private fun decode(s: String, i: Int): kotlin.String {
            fun d(src: kotlin.String, rk: Int): kotlin.String =
                kotlin.text.buildString(src.length) {
                    for (i2 in src.indices) append((src[i2].code xor (rk + i2)).toChar())
                }
            return d(s, i)
        }
    }
    @Marker
	override fun get(): Any? = EntityProperties.getFirst(receiver as EntityProperties)
}
