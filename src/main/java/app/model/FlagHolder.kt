package app.model

import app.network.FloatSource

/** Base of the events that carry a flag (like [util.FlagHolder], without holding one itself). */
abstract class FlagHolder : FloatSource
