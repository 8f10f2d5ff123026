/*
 * Maps the external API's notification, server and location calls onto the game's own objects. A
 * notification is shown through the shared label-timer state. Server and location queries wrap the
 * current platform server and game location in new objects on each call. A companion helper links
 * a notification's action to one element's key-binding events.
 */
package app.notification

import app.api.ElementModel
import app.async.KeyBindingEntry
import app.blocks.Platform
import app.core.eventBus
import app.core2.Game
import app.core2.LabelTimerState
import app.server.ServerDelegate
import app.graffiti.CachedLocation
import app.platform.Labeled
import kotlin.time.toKotlinDuration
import ru.pridazo.evoplus.api.data.Notification as ApiNotification

class NotificationAdapter {

    @Labeled("ru/pridazo/evoplus/api/EvoPlusApi.showNotification")
    fun showNotification(notification: ApiNotification) {
        LabelTimerState.shared.show(
            notification.title,
            notification.message,
            notification.duration.toKotlinDuration()
        ) {
            // Subscribes on the global event bus from inside the show block. When the action is
            // null, the handler does nothing.
            eventBus.subscribe<KeyBindingEntry> { notification.action?.run() }
        }
    }

    @Labeled("ru/pridazo/evoplus/api/EvoPlusApi.getServer")
    fun server() = ServerDelegate(Platform.Instance.server())

    @Labeled("ru/pridazo/evoplus/api/EvoPlusApi.getLocation")
    fun location() = CachedLocation(Game.Instance.currentLocation())

    companion object {
        /** Runs the notification's action when its element is clicked. */
        fun attach(notification: ApiNotification, element: ElementModel) {
            // Unlike showNotification, this subscribes on the element's own bus.
            element.eventBus.subscribe<KeyBindingEntry> { notification.action?.run() }
        }
    }
}
