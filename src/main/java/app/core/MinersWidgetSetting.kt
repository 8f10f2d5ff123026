/*
 * Defines a settings page with one option, widget, which is bound to AppConfig.minersElement under
 * the key evo-plus.miners.widget.miners. The page passes it to the builder in provideSetting.
 */
package app.core

import org.jetbrains.annotations.NotNull
import app.config.AppConfig
import app.graph.BaseSettingsPage
import app.element.NamedModelElement
import app.options.OptionGroupBuilder as SettingsBuilder
import unnamed.Marker

/**
 * Both page arguments go through decode, and each key is an Int constant expression.
 */
object MinersWidgetSetting : BaseSettingsPage(decode("", 155039476 - 1773098071), decode("", -832954994 - 785103601)) {
    @get:Marker
    val widget by NamedModelElement(
        AppConfig.minersElement, "evo-plus.miners.widget.miners"
    )

    @Marker
    override fun provideSetting(@NotNull builder: SettingsBuilder) {
        // Gives the builder a reference to the widget property rather than its current value.
        builder.setting(::widget)
    }
}

// Undoes the per-character XOR masking of embedded strings.
private fun decode(s: String, key: Int): String {
    // Each char is XORed with key + i, so the mask changes with position. For example, key 5 and
    // char code 65 at index 0 give 68. Running decode again with the same key gives back the
    // input.
    val chars = s.toCharArray()
    for (i in chars.indices) {
        // Only the low 16 bits of the XOR result survive toChar.
        chars[i] = (chars[i].code xor (key + i)).toChar()
    }
    return String(chars)
}
