/*
 * Four section classes of one shape: a private constructor keeps a Config supplier, and dynamic is
 * the only way to build one. Each stores the supplier itself rather than a Config, so a reader
 * that calls proxy gets whatever Config it returns at that moment. mapProperties is a single
 * Config created when the file is loaded.
 */
package app.config

/** The logging section of [AppConfig], read from the config that its proxy gives at each use. */
class Logging private constructor(val proxy: () -> Config) {
    companion object {
        fun dynamic(getProxy: () -> Config): Logging = Logging(getProxy)
    }
}

/** The debug section of [AppConfig], read from the config that its proxy gives at each use. */
class Debug private constructor(val proxy: () -> Config) {
    companion object {
        fun dynamic(getProxy: () -> Config): Debug = Debug(getProxy)
    }
}

/** The trace section of [AppConfig], read from the config that its proxy gives at each use. */
class Trace private constructor(val proxy: () -> Config) {
    companion object {
        fun dynamic(getProxy: () -> Config): Trace = Trace(getProxy)
    }
}

/** The cache section of [AppConfig], read from the config that its proxy gives at each use. */
class Cache private constructor(val proxy: () -> Config) {
    companion object {
        fun dynamic(getProxy: () -> Config): Cache = Cache(getProxy)
    }
}

/** A stored preference, read through [ConfigPropRef4]. */
class Prefs(val value: Any?)

/** The stored config that [AppConfig] reads its logging, debug, trace and cache sections from. */
val mapProperties: Config = Config()
