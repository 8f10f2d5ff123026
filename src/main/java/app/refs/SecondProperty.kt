/*
 * Wraps EntityProperties.getSecond as a bound PropertyReference0Impl, passing the companion's
 * decoded name and signature strings to the superclass, and reads the value in get() through that
 * static getter.
 */
package app.refs

import kotlin.jvm.internal.PropertyReference0Impl
import unnamed.Marker

open class SecondProperty @Marker constructor(receiver: Any?) : PropertyReference0Impl(
    receiver,
    EntityProperties::class.java,
    decode("", 600449406 - 2034749665),
    decode("", 817931840 + 2042735197),
    0
) {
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
	override fun get(): Any? = EntityProperties.getSecond(receiver as EntityProperties)
}
