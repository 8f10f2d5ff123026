package model

import app.api.BlockEvent

// Function reference to the event handler, bound to a receiver
class EventHandlerRef(private val receiver: EventHandler) : (BlockEvent) -> Unit {
    override fun invoke(p1: BlockEvent) {
        EventHandler.handleEvent(receiver, p1)
    }
}
