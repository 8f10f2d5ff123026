/*
 * session wraps ClientAccess.gameProfile in a new Session on every call, and username is null when
 * that profile is null.
 */
package app.client

import com.mojang.authlib.GameProfile

/** The signed-in player's state as the client holds it. */
object ClientState {
    /** The player's session: the account the client is signed in with. */
    class Session(private val profile: GameProfile?) {
        fun username(): String? = profile?.name
    }

    fun session(): Session = Session(ClientAccess.gameProfile)
}
