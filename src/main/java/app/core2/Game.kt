/*
 * A single object that holds session state in volatile fields and a concurrent map, so values
 * written on one thread are seen on others. Its init subscribes to ValueHolder events and stores
 * each event's location. The accessor functions return the same nested instances every time.
 */
package app.core2

import app.auth.EventBusRegistrar
import app.input.LocationData
import app.ui.text.ValueHolder
import java.util.concurrent.ConcurrentHashMap

/** What the mod knows of the game session: the server's reports on location, player, stats and world. */
object Game {
    val Instance: Game get() = this

    /** Last location the server reported. */
    @Volatile
    var location: LocationData = LocationData()

    fun currentLocation(): LocationData = location

    init {
        // Runs once, on first access to Game; ValueHolder events fired before that don't update
        // location.
        EventBusRegistrar.register<ValueHolder> { location = it.location }
    }

    val info = Info()

    val world = World()

    private val playerState = PlayerState()

    fun player(): PlayerState = playerState

    private val settingsState = SettingsState()

    fun settings(): SettingsState = settingsState

    class Info {
        @Volatile
        var version: Version = Version(0, 0)

        /** Per-channel stats the server sent; a channel missing here is not available. */
        val stats: MutableMap<ChatChannel, Double> = ConcurrentHashMap()

        fun versionInfo(): Version = version

        /**
         * Null means the server sent no stat for that channel.
         */
        fun stat(channel: ChatChannel): Double? = stats[channel]
    }

    data class Version(val major: Int, val minor: Int) {
        fun major(): Int = major
    }

    class World {
        /** Blocks the player broke so far in this session. */
        @Volatile
        var blockCount: Int = 0
    }

    class PlayerState {
        @Volatile
        var inSiege: Boolean = false

        fun isInSiege(): Boolean = inSiege
    }

    class SettingsState {
        /** Whether the server allows the mod's item features. */
        @Volatile
        var allowed: Boolean = true

        fun isAllowed(): Boolean = allowed
    }
}
