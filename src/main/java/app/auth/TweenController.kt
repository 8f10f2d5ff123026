/*
 * An overlay host that sets its scale to 5 and subscribes through Hub to OverlayOptions events. On
 * each such event it swaps its subscriber's listener for a NoOpListener.
 */
package app.auth

import app.core.Attachable
import app.core.Hub
import app.layer.NoOpListener
import app.ui.OverlayHost

class TweenController :
    OverlayHost(id = decode("", -1273372686 - 1377170215)),
    Attachable {
    init {
        setScale(5.0f)
        val subscriber = Hub.forElement(this)
        // Each OverlayOptions event installs a fresh NoOpListener again. The handler ignores both
        // of its arguments and uses the subscriber captured from init.
        subscriber.subscribe(
            eventType = OverlayOptions::class,
            handler = { _, _ ->
                subscriber.setListener(NoOpListener())
            }
        )
    }

    companion object {
        // Reverses the per-character XOR applied to embedded strings.
        private fun decode(s: String, key: Int): String {
            val chars = s.toCharArray()
            for (index in chars.indices) {
                chars[index] = (chars[index].code xor (key + index)).toChar()
            }
            return String(chars)
        }
    }
}
