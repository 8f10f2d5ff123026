package app.core2

import app.network.FloatSource

/**
 * A [FloatSource] identified by a name.
 *
 * @param name the name of the event.
 */
class Event(val name: String) : FloatSource
