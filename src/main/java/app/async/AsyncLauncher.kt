/*
 * Keeps at most one screen waiting: open stores it, and the tick handler registered by setup takes
 * and clears it atomically, so each screen is shown once and a later open before the tick replaces
 * an earlier one.
 */
package app.async

import app.core.OpenedScreen
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.minecraft.class_437
import java.util.concurrent.atomic.AtomicReference

/** Opens screens at the end of the next client tick, after whatever closes the current one (e.g. the chat). */
object AsyncLauncher {
    private val pending = AtomicReference<OpenedScreen?>()

    fun open(screen: class_437?, flag: Boolean, function: Function1<*, *>): OpenedScreen =
        OpenedScreen(screen, flag, function).also { pending.set(it) }

    @Suppress("UNCHECKED_CAST")
    fun setup() {
        ClientTickEvents.END_CLIENT_TICK.register { client ->
            pending.getAndSet(null)?.let { opened ->
                client.method_1507(opened.screen)
                // Set before the callback runs, which therefore sees the screen open.
                opened.isOpen = true
                (opened.callback as (class_437?) -> Any?)(opened.screen)
            }
        }
    }
}
