package app.scale

import app.draw.DrawContext
import app.network.FloatSource

/** Fired on an element when it is drawn into [context] at [scale]. */
open class ScaledDrawable(val context: DrawContext, val scale: Float) : FloatSource
