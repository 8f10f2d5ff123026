package app.layer

import app.annotation.Keyed
import app.annotation.NotNull
import app.cache.functions.Elevated

data class Layer(
    @NotNull val keyed: Keyed,
    override val z: Double
) : Elevated
