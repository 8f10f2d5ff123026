package gui

import app.component.ComponentHolder
import java.lang.reflect.Type
import unnamed.Marker

/**
 * A setting linked to a component holder
 *
 *
 * @param key the key of this setting, also used for the holder's description
 * @param title the title of this setting
 * @param type the type of this setting's value
 * @param holder the component holder that is linked to this
 * @param getter a function for getting the value of this setting
 * @param setter a function for setting the value of this setting
 * @param enabled a supplier telling whether this setting is enabled
 * @see ComponentHolder
 */
data class Setting<T> @Marker constructor(
    val key: String,
    val title: String,
    val type: Type,
    val holder: ComponentHolder<Boolean>,
    val getter: () -> T,
    val setter: (key: String, T) -> Unit,
    val enabled: () -> Boolean
) {
    init {
        // the holder's description is built from the key
        holder.description = decode("", 534640306) + key
    }

    /** The setting's current value. */
    val instanceValue: T
        get() = getter()
}

/**
 * Decodes a string by xor-ing each char with the key plus its index
 */
@Marker
private fun decode(value: String, key: Int): String {
    val chars = value.toCharArray()
    for (index in chars.indices) {
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
