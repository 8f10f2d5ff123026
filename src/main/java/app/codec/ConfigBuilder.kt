/*
 * onNode defaults to a lambda that does nothing, so callers may leave it unset.
 */
package app.codec

/**
 * Settings of one config entry under construction: its key and the profile it belongs to, and what is done
 * with the screen node made for it ([onNode]).
 */
class ConfigBuilder(val key: String, val profile: String) {
    var onNode: (Any) -> Unit = {}
}
