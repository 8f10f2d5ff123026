/*
 * Hands the stored name, which may be null, to the Server interface unchanged.
 */
package app.server

import ru.pridazo.evoplus.api.game.Server

/** The public API's view of the server named [name]. */
class ServerDelegate(private val name: String?) : Server {
    override fun getName(): String? = name
}
