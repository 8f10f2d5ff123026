/*
 * Holds one volatile loaded flag, and isLoaded only reads it back.
 */
package app.blocks

/** The mod's chat on the server: loaded once the server announces it, until the player leaves. */
object ModContainer {
    @Volatile
    var loaded: Boolean = false

    fun isLoaded(): Boolean = loaded
}
