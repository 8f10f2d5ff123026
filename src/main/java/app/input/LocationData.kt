/*
 * Every field has a default, so an instance can be built with no arguments. getId returns
 * locationKey, and hasArgument is a null check on argument.
 */
package app.input

/** Where the player is on the server, as the server describes it (read from JSON). */
data class LocationData(
    val locationKey: String = "",
    val argument: String? = null,
    val dungeonKey: String? = null,
    val isBuiltIn: Boolean = false,
    val isCustom: Boolean = false,
    val isFishing: Boolean = false,
    val isHunting: Boolean = false,
) {
    fun hasArgument(): Boolean = argument != null

    fun getId(): String = locationKey
}
