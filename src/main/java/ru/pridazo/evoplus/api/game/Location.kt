/*
 * Two text accessors: a name meant for display and the plain location id.
 */
package ru.pridazo.evoplus.api.game

/** The player's current location, as the public API hands it to other mods. */
interface Location {
    fun getDisplayName(): String

    fun getId(): String
}
