/*
 * Keeps one ScreenEventsAccess per screen, made on the first forScreen call for that screen. Later
 * calls return the same one, so listeners registered on a screen's allowCharTyped event stay with
 * that screen.
 */
package api.response

import app.codec.AllowCharTypedCallback
import net.fabricmc.fabric.api.event.Event
import net.fabricmc.fabric.api.event.EventFactory
import net.minecraft.class_437
import java.util.WeakHashMap

/** The mod's own events of one screen, beside Fabric's screen events. */
class ScreenEventsAccess private constructor() {
    /**
     * The combined callback allows a character only when every listener allows it; the first
     * refusal stops the rest. With no listeners it allows.
     */
    val allowCharTyped: Event<AllowCharTypedCallback> =
        EventFactory.createArrayBacked(AllowCharTypedCallback::class.java) { listeners ->
            AllowCharTypedCallback { screen, modifiers, codepoint -> listeners.all { it.allow(screen, modifiers, codepoint) } }
        }

    companion object {
        /**
         * Weak keys let a screen be collected together with its events. WeakHashMap is not
         * thread-safe, so forScreen locks it.
         */
        private val byScreen = WeakHashMap<class_437, ScreenEventsAccess>()

        @JvmStatic
        fun forScreen(screen: class_437): ScreenEventsAccess =
            synchronized(byScreen) { byScreen.getOrPut(screen) { ScreenEventsAccess() } }
    }
}
