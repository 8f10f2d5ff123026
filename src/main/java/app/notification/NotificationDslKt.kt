package app.notification

import util.Callback
import unnamed.Marker

@Marker
fun notification(configure: Callback.() -> Unit): Callback {
    val acc = Callback()
    configure(acc)
    return acc
}
