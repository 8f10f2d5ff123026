/*
 * Binds EntityProperties.getFourth to a receiver as a PropertyReference0Impl, with the companion's
 * decoder supplying the name and signature strings and get() delegating to that static getter.
 */
package app.refs

import kotlin.jvm.internal.PropertyReference0Impl
import unnamed.Marker

open class FourthProperty @Marker constructor(receiver: Any?) : PropertyReference0Impl(
    receiver,
    EntityProperties::class.java,
    decode("", 0xdbc32ba4.toInt() xor 0x1383bcb8),
    decode("", 1253161686 - -2106514502),
    0
) {
    @Marker
	override fun get(): Any? = EntityProperties.getFourth(receiver as EntityProperties)
	companion object {
		// XORs each char with the key plus its index
		@Marker
		private fun decode(s: kotlin.String, i: Int): kotlin.String {
			fun d(src: kotlin.String, rk: Int): kotlin.String =
				kotlin.text.buildString(src.length) {
					for (i2 in src.indices) append((src[i2].code xor (rk + i2)).toChar())
				}
			return d(s, i)
		}
	}
}
