package app.codec

/** Settings of one config entry under construction: its key and the profile it belongs to. */
class ConfigBuilder(val key: String, val profile: String)
