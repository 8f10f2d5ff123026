/*
 * Until prepare runs, providePacks yields no packs. After that, each call passes a new
 * PackRegistrationEvent to EventBusRegistrar.register and returns its packs.
 */
package app.events

import app.auth.EventBusRegistrar
import app.math.PackRegistrationEvent
import net.minecraft.class_3262

/** Where the game hands its events to the mod's bus, once [prepare] switched the hooks on. */
object EventHooks {
    /**
     * Volatile, so a prepare on one thread is seen by calls on another.
     */
    @Volatile
    var prepared: Boolean = false
        private set

    fun prepare() {
        prepared = true
    }

    /** Called as the game lists its resource packs: the packs that the mod's handlers add. */
    fun providePacks(): List<class_3262> =
        if (prepared) EventBusRegistrar.register(PackRegistrationEvent()).packs() else emptyList()
}
