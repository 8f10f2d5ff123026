package app.event

import app.base.Holder

/** Posted on the mod's event bus when a client tick starts. */
class ClientStartTickEvent : Holder
