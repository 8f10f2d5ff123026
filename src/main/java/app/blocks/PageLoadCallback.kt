/*
 * Adapts a receiver into a one-argument function: invoke casts its argument to BlockEvent and
 * passes it, with the receiver cast to PageLoader, to PageLoader.handleEvent.
 */
package app.blocks

import app.api.BlockEvent
import model.EventHandler as PageLoader
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.Marker

// Bound function reference to PageLoader's event handler.
class PageLoadCallback @Marker constructor(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    PageLoader::class.java,
    xorChars("", -1051127490 - 1870474326),
    xorChars("", 1569159997 - 195794517), 0
), Function1<Any?, Any?> {
    @Marker
    fun onEvent(event: BlockEvent) {
        // Throws ClassCastException if the bound receiver is not a PageLoader.
        PageLoader.handleEvent(this.receiver as PageLoader, event)
    }

    @Marker
    override fun invoke(p1: Any?) {
        onEvent(p1 as BlockEvent)
    }
}

@Marker
private fun xorChars(input: String, key: Int): String {
    val chars = input.toCharArray()
    for (i in chars.indices) {
        // Each character is XORed with the key plus its index, so with key 7 the third character
        // is XORed with 9.
        chars[i] = (chars[i].code xor (key + i)).toChar()
    }
    return String(chars)
}
