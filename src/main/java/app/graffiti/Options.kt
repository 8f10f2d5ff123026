/*
 * Built only through dynamic. It wraps a supplier of setting entries that is called anew on every
 * items read, and also carries a freely settable value.
 */
package app.graffiti

/** The options section of `app.config.AppConfig`: the setting entries that its proxy gives at each use. */
class Options private constructor(private val proxy: () -> Set<Map.Entry<String, Any?>>) {
    val items: Set<Map.Entry<String, Any?>> get() = proxy()

    /** The option value, read through `app.config.ConfigPropRef2`. */
    var value: Any? = null

    companion object {
        fun dynamic(getProxy: () -> Set<Map.Entry<String, Any?>>): Options = Options(getProxy)
    }
}
