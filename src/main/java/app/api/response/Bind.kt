package app.api.response

import app.api.ElementModel
import app.binding.Listener

/** Hooks the handlers of [transform] onto [action]. */
fun <N : ElementModel> bind(action: N, transform: Listener<N>) = transform.apply(action)
