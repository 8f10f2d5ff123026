package app.callback

import app.async.BaseReceiverRef
import app.core2.Dimensions
import unnamed.Marker

public class ClickEvent @Marker constructor(dimensions: Dimensions, index: Int, @get:Marker val enabled: Boolean) : BaseReceiverRef(dimensions,index) {
    /** Whether the button went down (true) or up (false). */
    fun state(): Boolean = enabled
}
