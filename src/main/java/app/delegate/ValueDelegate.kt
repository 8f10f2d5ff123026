/*
 * Keeps one value of an element, usable untyped or as a typed property delegate, and tells the
 * owner only of real changes. The name, duration and enum format stay null or 0 until applyTo sets
 * them.
 */
package app.delegate

import app.api.ElementModel
import app.placement.Interpolator
import kotlin.reflect.KProperty

/**
 * A value of an element that can be animated: [interpolator] blends two values, and every change
 * tells the [owner] element. Usable as a property delegate.
 */
open class ValueDelegate<T>(
    private val interpolator: Interpolator<T>,
    val owner: ElementModel,
    initial: Any?,
    val useCatmullRom: Boolean = true,
) {
    private var current: Any? = initial

    var name: String? = null
        private set
    var duration: Long = 0L
        private set
    var format: ((Enum<*>) -> String)? = null
        private set

    fun interpolator(): Interpolator<T> = interpolator

    open fun getValue(): Any? = current

    open fun setValue(value: Any?) {
        // Equality is by equals, so setting an equal value neither stores it nor notifies the
        // owner.
        if (current == value) return
        current = value
        owner.notifyChanged()
    }

    /** Names the value and sets how long its animations take and how enum values are shown. */
    fun applyTo(name: String, duration: Long, format: (Enum<*>) -> String) {
        this.name = name
        this.duration = duration
        this.format = format
    }

    /**
     * The cast to T is unchecked, so a stored value of another type fails only where the caller
     * uses it.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = getValue() as T

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = setValue(value as Any?)
}
