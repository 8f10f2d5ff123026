package changes

import app.network.FloatSource

/** Fired at a text node when its text was changed to [value]. */
class ChangeEvent(val value: String) : FloatSource
