package behaviors

import util.LayoutPanel

/** A new stacking layout set up by [block]. */
fun behavior(block: LayoutPanel.() -> Unit): LayoutPanel = LayoutPanel().apply(block)
