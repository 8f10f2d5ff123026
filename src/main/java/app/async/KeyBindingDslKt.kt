package app.async

import app.annotation.NotNull
import app.hologram.HologramBase
import unnamed.Marker

@Marker
@NotNull
fun keyBindingDsl(@NotNull function: HologramBase.() -> Unit): HologramBase {
    val dsl = HologramBase()
    dsl.function()
    return dsl
}
