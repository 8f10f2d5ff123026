/*
 * Exposes the NamedEntry constructor as a two-argument function object taking a String and an
 * EntryData. The superclass gets arity 2 and NamedEntry as its owner class. The companion keeps
 * one shared instance.
 */
package app.callback

import app.api.Settings as EntryData
import app.graph.Entry as NamedEntry
import kotlin.jvm.internal.FunctionReferenceImpl

public class NamedEntryFactory() : kotlin.jvm.internal.FunctionReferenceImpl(2, NamedEntry::class.java, decode("", 0x3ac4a39b xor 0x4281915a), decode("", 0x15e192a4 xor 0x6da4a065), 0), Function2<String, EntryData, Any?> {
    public companion object {
        public val instance: NamedEntryFactory = NamedEntryFactory()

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
     * Each call allocates a new NamedEntry, and the factory itself holds no state, so the shared
     * instance can be reused freely.
     */
    public override fun invoke(p0: String, p1: EntryData): NamedEntry =
        NamedEntry(p0, p1)
}
