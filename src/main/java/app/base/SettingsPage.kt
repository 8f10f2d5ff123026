/*
 * Defines a settings page object whose provideSetting registers one group holding the widgetValue
 * property and then one flag setting backed by SettingsDefaults.flagDelegate, with every key and
 * title passed through the private xorWith helper.
 */
package app.base

import app.annotation.SettingTypes
import app.annotations.ElementProps
import app.api.SettingsDefaults
import app.options.OptionGroupBuilder
import app.graph.BaseSettingsPage
import app.element.NamedModelElement

/**
 * Settings page definition.
 */
object SettingsPage :
    BaseSettingsPage("".xorWith(0x97b32cd9.toInt()), "".xorWith(0x97b32cd9.toInt())) {

    val widgetValue: ElementProps by NamedModelElement(SettingTypes.empty, "")

    override fun provideSetting(builder: OptionGroupBuilder) {
        builder.addGroup(key = "".xorWith(0x97b32cd9.toInt()), title = "".xorWith(0x97b32cd9.toInt())) {
            addProperty(::widgetValue)
        }

        builder.addSetting(
            key = "".xorWith(0x97b32cd9.toInt()),
            title = "".xorWith(0x97b32cd9.toInt()),
            SettingsDefaults.flagDelegate
        )
    }

    override fun onReady() {
    }
}

/** Decodes a string whose characters were XOR-ed with [key] plus their index. */
private fun String.xorWith(key: Int): String {
    val chars = toCharArray()
    for (index in chars.indices) {
        // XORs each character code with key plus its index, so index 2 uses key + 2; calling
        // xorWith again with the same key restores the input.
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
