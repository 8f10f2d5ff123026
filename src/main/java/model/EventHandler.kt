/*
 * The static handleEvent forwards to the handler's handle, giving Java a plain two-argument static
 * method to reference.
 */
package model

import app.api.BlockEvent

/** Handles a block event; [EventHandlerRef] is the bound reference to [handleEvent]. */
fun interface EventHandler {
    fun handle(event: BlockEvent)

    companion object {
        @JvmStatic
        fun handleEvent(handler: EventHandler, event: BlockEvent) = handler.handle(event)
    }
}
