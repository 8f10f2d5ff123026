/*
 * values calls the supplier on every read, so it reflects the collection current then; dynamic is
 * the only way to build one.
 */
package app.config

/** The preferences section of [AppConfig]: the setting values that its proxy gives at each use. */
class Preferences private constructor(private val proxy: () -> Collection<Any?>) {
    val values: Collection<Any?> get() = proxy()

    companion object {
        fun dynamic(getProxy: () -> Collection<Any?>): Preferences = Preferences(getProxy)
    }
}
