/*
 * Builds class_2960 identifiers from a path and a namespace that defaults to
 * Defaults.defaultNamespace(), and converts an optional class_1041 into Dimensions. createWrapped
 * passes through create after placing scramble output before and after the path.
 */
package app.hud

import app.annotations.PositionFactory
import app.core2.Dimensions
import app.defaults.Defaults
import net.minecraft.class_1041
import net.minecraft.class_2960

object IdentifierFactory {
	@unnamed.Marker
	fun create(namespace: String = Defaults.defaultNamespace(), path: String): class_2960 {
		return class_2960.method_60655(namespace, path)
	}

	@unnamed.Marker
	fun dimensionsOf(window: class_1041?): Dimensions {
		// A missing window yields Dimensions.zero() rather than failing.
		if (window == null) {
			return Dimensions.zero()
		} else {
			return PositionFactory.create(
				window.method_4486().toDouble(),
				window.method_4502().toDouble(),
			)
		}
	}

	@unnamed.Marker
	fun createWrapped(namespace: String = Defaults.defaultNamespace(), path: String): class_2960 {
		return IdentifierFactory.create(
			namespace,
			StringBuilder().apply {
				append(scramble("", 1001554415))
				append(path)
				append(scramble("", 1001554415))
			}.toString(),
		)
	}

	@unnamed.Marker
	private fun scramble(s: String, seed: Int): String {
		val chars = s.toCharArray()
		for (i in chars.indices) {
			chars[i] = (chars[i].code xor (seed + i)).toChar()
		}
		return String(chars)
	}
}
