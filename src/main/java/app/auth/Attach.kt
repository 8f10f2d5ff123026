package app.auth

import app.api.ElementModel
import app.binding.Listener

/** Puts [listener] on this element. */
fun <N : ElementModel> N.attachTo(listener: Listener<in N>) = listener.apply(this)
