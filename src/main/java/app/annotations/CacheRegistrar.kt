/*
 * Builds a Setting from a key, title, accessor pair and enable predicate, records it in
 * CacheManager.registry under its key, then registers its holder with the given option group under
 * a name produced by decode. load and loadDirect run the same steps; they differ only in that load
 * lets enabled default to a shared always-true predicate.
 */
package app.annotations

import app.blocks.CacheManager
import app.core.FlagDelegate
import app.options.OptionGroupBuilder
import gui.Setting
import com.google.gson.reflect.TypeToken

internal object CacheRegistrar {

    /**
     * Shared default predicate for load, so settings registered without their own predicate stay
     * enabled.
     */
    private object AlwaysTrue : () -> Boolean {
        override fun invoke(): Boolean = true
    }

    /**
     * Subclassing TypeToken lets Gson read the type argument from the superclass; with Any it
     * yields the Object type.
     */
    private class TypeCapture : TypeToken<Any>()

    fun load(
        group: OptionGroupBuilder,
        key: String,
        title: String,
        getter: () -> Any?,
        setter: (Any?, Any?) -> Unit,
        enabled: () -> Boolean = AlwaysTrue,
    ) {
        val setting = Setting(
            key,
            title,
            TypeCapture().type,
            FlagDelegate(),
            getter,
            setter,
            enabled,
        )
        CacheManager.registry[setting.key] = setting
        group.register(decode("", 0x972cc1a0.toInt() xor 0x838622b8.toInt()), title, setting.holder)
    }

    fun loadDirect(
        group: OptionGroupBuilder,
        key: String,
        title: String,
        getter: () -> Any?,
        setter: (Any?, Any?) -> Unit,
        enabled: () -> Boolean,
    ) {
        val setting = Setting(
            key,
            title,
            TypeCapture().type,
            FlagDelegate(),
            getter,
            setter,
            enabled,
        )
        CacheManager.registry[setting.key] = setting
        group.register(decode("", 992393567 - 645649991), title, setting.holder)
    }

    // XORs each character with the key plus its index
    private fun decode(s: String, i: Int): String {
        val cs = s.toCharArray()
        for (i1 in cs.indices) {
            val i2 = i1
            // Applying decode again with the same key restores the original characters, because
            // XOR is its own inverse.
            cs[i2] = (cs[i2].code xor (i + i1)).toChar()
        }
        return String(cs)
    }
}
