package transitions

import app.network.DoubleScaler

/** An effect that sizes an element's text box to [width] of its container's width. */
data class TextBox(val width: DoubleScaler)
