/*
 * Splits the current server's name into group and number.
 */
package app.state

import app.blocks.Platform

/** The server the player is on, told by its group and its number in the group (a name such as `group-2`). */
object ServerTracker {
    /**
     * For example, "eu-12" gives group "eu" and number 12, and "lobby" gives "lobby" and 0.
     */
    class Server(val name: String) {
        /** The name without its trailing number. */
        fun group(): String = name.trimEnd { it.isDigit() }.trimEnd('-', '_', '#', ' ')

        /** The number that ends the name; 0 when it has none. */
        fun number(): Int = name.takeLastWhile { it.isDigit() }.toIntOrNull() ?: 0
    }

    /**
     * With no server known, the name is empty, so group is "" and number is 0.
     */
    fun current(): Server = Server(Platform.currentServer() ?: "")
}
