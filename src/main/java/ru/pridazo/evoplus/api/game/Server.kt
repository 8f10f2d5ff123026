package ru.pridazo.evoplus.api.game

/** The server the player is on. */
interface Server {
    /** The server's name as it reports it, null before it did. */
    fun getName(): String?
}
