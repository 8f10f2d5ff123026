/*
 * Exposes EntityProperties.getFifth as a bound PropertyReference0Impl, whose name and signature
 * strings come from the companion's decoder, with get() reading through that static getter.
 */
package app.refs

import kotlin.jvm.internal.PropertyReference0Impl
import unnamed.Marker

open class FifthProperty @Marker constructor(receiver: Any?) : PropertyReference0Impl(
    receiver,
    EntityProperties::class.java,
    decode("", 0x5a861ccf xor 0x23b6f99c),
    decode("", 942249513 + 1090998058),
    0
) {
    @Marker
	override fun get(): Any? = EntityProperties.getFifth(receiver as EntityProperties)
    companion object {
        // XORs each char with the key plus its index
        @Marker
        private fun decode(s: String, i: Int): String {
            fun d(src: kotlin.String, rk: Int): kotlin.String =
                kotlin.text.buildString(src.length) {
                    for (i2 in src.indices) append((src[i2].code xor (rk + i2)).toChar())
                }
            return d(s, i)
        }
    }
}
