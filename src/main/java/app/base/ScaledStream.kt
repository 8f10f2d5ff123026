package app.base

import app.draw.DrawContext
import app.stream.StreamBase

class ScaledStream(context: DrawContext, scale: Float) : StreamBase(context, scale)
