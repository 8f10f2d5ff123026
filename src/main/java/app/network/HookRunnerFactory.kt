/*
 * Creates named property delegates backed by a JSON-typed store, and disposes them either at once
 * or after a delay. createDelegate pairs the default value and optional dispose callback with a
 * store keyed by name and type. releaseDelegate looks up the delegate behind a property and
 * disposes it if one exists. scheduleRelease defers that release through the task queue.
 */
package app.network

import app.annotations.JsonBody
import app.blocks.PropertyDelegate
import app.callback.PropertyDelegates
import app.codec.TaskQueue
import app.hud.Store
import app.timer.TimerHandle
import java.lang.reflect.Type
import kotlin.reflect.KProperty0
import unnamed.Marker

@Marker
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> createDelegate(
    name: String,
    defaultValue: T,
    type: Type = T::class.java,
    selfRemove: Boolean = true,
    noinline onDispose: (() -> Unit)? = null
): PropertyDelegate<T> {
    // The type defaults to T's erased class, so a generic T needs an explicit type argument.
    val store = JsonBody<T>(type, name) as Store<T>
    return PropertyDelegate(defaultValue, onDispose, selfRemove, store)
}

@Marker
fun releaseDelegate(property: KProperty0<*>) {
    // This is null when the property has no delegate, and then nothing is disposed.
    val delegate = PropertyDelegates.delegateOf(property) as PropertyDelegate<*>?
    if (delegate != null) {
        delegate.dispose()
    }
}

@Marker
fun scheduleRelease(property: KProperty0<*>, delayMs: Long) {
    TaskQueue.enqueue {
        TaskQueue.schedule(delayMs, delayMs) { handle: TimerHandle ->
            releaseDelegate(property)
            // Cancelling inside the first run means the delegate is released only once.
            handle.cancel()
        }
    }
}
