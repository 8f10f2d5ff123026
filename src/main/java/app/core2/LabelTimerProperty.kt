/*
 * Reads the timer that LabelTimerState.timerOf reports for the wrapped state.
 */
package app.core2

import unnamed.Marker

internal class LabelTimerProperty(private val receiver: LabelTimerState) {
	@Marker
	fun get(): Any? = LabelTimerState.timerOf(receiver)
}
