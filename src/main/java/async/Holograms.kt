package async

import app.hologram.HologramBase

/** A new hologram set up by [block]. */
fun hologram(block: HologramBase.() -> Unit): HologramBase = HologramBase().apply(block)
