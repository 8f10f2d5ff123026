package app.notification

import app.callbacks.Callback
import unnamed.Marker

@Marker
fun notification(configure: Callback.() -> Unit): Callback {
    val acc = Callback()
    configure(acc)
    return acc
}
