/*
 * Adds nothing to ScaledDrawable and only forwards the root context and scale.
 */
package app.core2

import app.draw.DrawContext
import app.scale.ScaledDrawable
import unnamed.Marker

class ScaledStorage @Marker constructor(root: DrawContext, scale: Float) : ScaledDrawable(root, scale)
