/*
 * CLAN is the only constant; channels are keys of Game.Info.stats.
 */
package app.core2

/** A chat channel of the server whose stats it reports; a channel the player can't use is missing there. */
enum class ChatChannel {
    CLAN,
}
