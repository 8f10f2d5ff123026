/*
 * Wraps a holder so that set and get read and write its component directly.
 */
package app.core2

import app.component.ComponentHolder
import unnamed.Marker

internal class ComponentProperty(private val receiver: ComponentHolder<*>) {
	@Marker
	fun set(value: Any?) {
		receiver.component = value
	}

	@Marker
	fun get(): Any? = receiver.component
}
