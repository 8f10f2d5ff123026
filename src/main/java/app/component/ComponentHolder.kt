/*
 * Holds one value that only bind changes. update and setKey bind only when the new value differs,
 * refresh always rebinds, and property reads go through getKey. The node, data, component, action
 * and pipeline methods return null here.
 */
package app.component

import app.api.Action
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds the value of one setting; usable as the delegate of the property it backs. Subclasses say how
 * the setting is shown (their node, data, component or action); a holder that shows none gives null.
 */
open class ComponentHolder<T>(initial: T) : ReadWriteProperty<Any?, T> {
    var value: T = initial
        private set

    /** Text shown with the setting. */
    var description: String? = null

    /** The on-screen component currently showing this setting, if any. */
    var component: Any? = null

    open val linked: Any? = null

    /**
     * Null while the value is null; otherwise the runtime class of the current value, so it can
     * change after a bind.
     */
    open val valueClass: Class<*>? get() = value?.let { it::class.java }

    fun value(): T = value

    open fun getType(): Class<*>? = valueClass

    fun itemType(): Class<*>? = valueClass

    /** Takes [other] as the value. */
    open fun bind(other: T, flag: Boolean) {
        value = other
    }

    @Suppress("UNCHECKED_CAST")
    open fun update(newValue: Any?) {
        // != uses equals, so an equal value skips bind and any subclass override of it. The cast
        // to T is unchecked, so a value of the wrong type is not rejected here.
        if (value != newValue) bind(newValue as T, true)
    }

    /** Binds the value again, even when it did not change. */
    open fun refresh(newValue: T) = bind(newValue, false)

    open fun attach(payload: Any?) = update(payload)

    open fun getKey(): T = value

    open fun setKey(key: T) = update(key)

    open fun buildNode(): Any? = null

    open fun createData(): Any? = null

    open fun createComponent(): Any? = null

    open fun createAction(): Action? = null

    open fun pipeline(): Any? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = getKey()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = setKey(value)
}
