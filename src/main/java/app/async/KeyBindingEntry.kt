/*
 * Declares a BaseReceiverRef subclass that adds nothing and passes its dimensions and base index
 * straight to the parent constructor.
 */
package app.async

import org.jetbrains.annotations.NotNull
import app.core2.Dimensions
import unnamed.Marker

class KeyBindingEntry @Marker constructor(@NotNull dims: Dimensions, baseIndex: Int) : BaseReceiverRef(dims, baseIndex)
