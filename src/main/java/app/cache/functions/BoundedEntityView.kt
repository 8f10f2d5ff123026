/*
 * Defines an open subclass that passes its vector and integer unchanged to the aliased base
 * constructor and carries a private per-character string decoder.
 */
package app.cache.functions

import org.jetbrains.annotations.NotNull
import app.async.BaseReceiverRef as DoubleVarVector
import app.core2.Dimensions as DoubleVector
import unnamed.Marker

open class BoundedEntityView @Marker constructor(
	@NotNull vector: DoubleVector,
	value: Int
) : DoubleVarVector(vector, value) {
	// XORs each char with the key plus its index
	@Marker
	private fun decode(s: kotlin.String, i: Int): kotlin.String {
		fun d(src: kotlin.String, rk: Int): kotlin.String =
			kotlin.text.buildString(src.length) {
				// The key grows by one per position, so equal input characters at different
				// indices produce different outputs.
				for (i2 in src.indices) append((src[i2].code xor (rk + i2)).toChar())
			}
		return d(s, i)
	}
}
