/*
 * Builds a HologramBase by creating a fresh instance, running the given receiver lambda on it, and
 * returning that same instance.
 */
package app.async

import org.jetbrains.annotations.NotNull
import app.hologram.HologramBase
import unnamed.Marker

@Marker
@NotNull
fun keyBindingDsl(@NotNull function: HologramBase.() -> Unit): HologramBase {
    val dsl = HologramBase()
    dsl.function()
    return dsl
}
