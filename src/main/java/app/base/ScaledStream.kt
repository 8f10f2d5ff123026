/*
 * Final class that passes its DrawContext and scale straight to ScaledDrawable's constructor.
 */
package app.base

import app.draw.DrawContext
import app.scale.ScaledDrawable as StreamBase

class ScaledStream(context: DrawContext, scale: Float) : StreamBase(context, scale)
