/*
 * Pairs a Keyed value with the z height it exposes through Elevated.
 */
package app.layer

import app.annotation.Keyed
import org.jetbrains.annotations.NotNull
import app.cache.functions.Elevated

data class Layer(
    @NotNull val keyed: Keyed,
    override val z: Double
) : Elevated
