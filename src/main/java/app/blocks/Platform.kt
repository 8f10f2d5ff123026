/*
 * Single access point for where the mod runs. Instance returns the object itself. server and
 * currentServer both read the same volatile serverName, so a value set on one thread is seen on
 * others. side and defaults expose the nested Side and Defaults objects.
 */
package app.blocks

import net.minecraft.class_310

/** Where the mod runs: the game client, and the server the player is on (as the server reports it). */
object Platform {
    val Instance: Platform get() = this

    /** Name of the server the player is on; set when the server reports it, null before. */
    @Volatile
    var serverName: String? = null

    /**
     * Both server() and currentServer() return null until serverName is assigned.
     */
    fun server(): String? = serverName

    fun currentServer(): String? = serverName

    val side = Side

    val defaults = Defaults

    object Side {
        /** True once the game client exists, i.e. the code runs in the client. */
        fun isClientSide(): Boolean = class_310.method_1551() != null
    }

    object Defaults {
        /** The id the mod is known by (fabric.mod.json), sent as the web service's client id. */
        val clientId: String get() = app.defaults.Defaults.defaultNamespace()
    }
}
