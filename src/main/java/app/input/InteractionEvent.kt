package app.input

import app.base.Holder
import net.minecraft.class_1297

/** Posted when an entity of the world is met (loaded or interacted with), for the hooks that watch entities. */
class InteractionEvent(val entity: class_1297) : Holder
