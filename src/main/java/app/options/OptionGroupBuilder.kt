/*
 * Collects entries and nested groups, in call order, into one list that build turns into an
 * OptionGroup. register, addSetting, setting, addGroup and addSection are aliases that feed entry
 * or group. group builds the nested group at once with its own builder.
 */
package app.options

import app.base.OptionGroup
import kotlin.reflect.KProperty0

/** Collects a settings group: its entries (a property or another value) and nested groups, then [build]s it. */
class OptionGroupBuilder(val key: String, val title: String) {
    private val entries = ArrayList<Any>()

    fun entry(key: String, title: String, value: Any?) {
        entries += OptionGroup.Entry(key, title, value)
    }

    fun register(key: String, title: String, value: Any?) = entry(key, title, value)

    fun addSetting(key: String, title: String, value: Any?) = entry(key, title, value)

    /**
     * A property is entered under its own name as both key and title, and holds the property
     * object rather than its current value.
     */
    fun addProperty(property: KProperty0<*>) = entry(property.name, property.name, property)

    fun setting(property: KProperty0<*>) = addProperty(property)

    fun group(key: String, title: String, block: OptionGroupBuilder.() -> Unit) {
        entries += OptionGroupBuilder(key, title).apply(block).build()
    }

    fun addGroup(key: String, title: String, block: OptionGroupBuilder.() -> Unit) = group(key, title, block)

    /** A nested group holding [properties]. */
    fun addSection(key: String, title: String, properties: Array<out KProperty0<*>>) =
        group(key, title) { properties.forEach { addProperty(it) } }

    fun build(): OptionGroup = OptionGroup(key, title, entries.toList())
}
