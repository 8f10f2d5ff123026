/*
 * Bundles a callback, the z value required by Elevated, and an optional Bounds range.
 */
package app.annotations

import app.cache.functions.Elevated
import model.Bounds
import unnamed.Marker

class DelayedAction @Marker constructor(
    val action: () -> Unit,
    override val z: Double,
    val range: Bounds?
) : Elevated
