/*
 * Wraps MapSource.map as a one-argument function object. The FunctionReferenceImpl superclass
 * receives arity 1, the owner class MapSource and two decoded strings, and invoke forwards its
 * argument to map. The companion keeps one shared instance for callers that need this function
 * value.
 */
package app.callback

import app.graffiti.MapSource
import kotlin.jvm.internal.FunctionReferenceImpl

public class MapSourceMapReference() : kotlin.jvm.internal.FunctionReferenceImpl(1, MapSource::class.java, decode("", 0x724991aa xor 0x9b6d8edd.toInt()), decode("", -60441399 - 323067218), 0), Function1<MapSource, Any?> {
    public companion object {
        public val instance: MapSourceMapReference = MapSourceMapReference()

        // XOR-decodes an embedded string with a position-dependent key
        private fun decode(encoded: String, key: Int): String {
            val chars = encoded.toCharArray()
            for (index in chars.indices) {
                chars[index] = (chars[index].code xor (key + index)).toChar()
            }
            return String(chars)
        }
    }
    /**
     * Narrowing Function1's Any? return type to Map<*, *> is allowed in an override.
     */
    public override fun invoke(p0: MapSource): Map<*, *> =
        p0.map()
}
