package app.codec2

import app.model.Panel
import kotlin.time.Duration

/** Plays the change that [block] makes to this panel's size over [duration] (see [Panel.animate]). */
fun Panel.play(name: String, duration: Duration, block: () -> Unit) = animate(name, duration, block)
