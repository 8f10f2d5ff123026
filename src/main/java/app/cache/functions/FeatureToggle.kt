package app.cache.functions

import app.core.FlagDelegate

/**
 * A boolean feature flag exposed as [enabled], which is read through [flagDelegate].
 * The delegate's label ends with [name].
 */
abstract class FeatureToggle(name: String) {

    val flagDelegate = FlagDelegate(true).apply {
        description = decrypt("", 0x1f7fb3d0) + name
    }

    /**
     * Returns whether this feature is enabled.
     */
    abstract fun computeEnabled(): Boolean

    /**
     * Whether this feature is enabled.
     */
    val enabled: Boolean by flagDelegate
}

/** Decodes [s] by xoring each char with [key] plus its index. */
private fun decrypt(s: String, key: Int): String {
    val chars = s.toCharArray()
    for (index in chars.indices) {
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
