/*
 * Backs an ElementModel property with a stored value: getValue returns it, and setValue, assign
 * and update all end in update, which ignores equal values and otherwise stores the new one and,
 * when notifyOnChange is true, calls notifyChanged on the owner.
 */
package app.async

import org.jetbrains.annotations.NotNull
import app.api.ElementModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import unnamed.Marker

class ObservableValueDelegate<T>(
        @NotNull
        val owner: ElementModel,
        initialValue: Any?,
        val notifyOnChange: Boolean = true
) : ReadWriteProperty<ElementModel, T> {

    @Marker
    var value: T = initialValue as T
        private set

    /** Stores the new value; notifies the owner if it changed and notifications are enabled. */
    @Marker
    fun update(newValue: Any?) {
        // Uses ==, so an equal value, or null replacing null, changes nothing and sends no
        // notification.
        if (value == newValue) return
        value = newValue as T
        // Runs after the store, so the owner already sees the new value when notified.
        if (notifyOnChange) owner.notifyChanged()
    }

    /** Same as [update]. */
    @Marker
    fun assign(newValue: Any?) = update(newValue)

    @Marker
    override fun getValue(thisRef: ElementModel, property: KProperty<*>): T = value

    @Marker
    override fun setValue(thisRef: ElementModel, property: KProperty<*>, value: T) = assign(value)
}
