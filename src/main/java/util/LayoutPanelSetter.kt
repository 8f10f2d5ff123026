/*
 * Function reference that sets a LayoutPanel's isEnabled; invoke casts the receiver and throws
 * ClassCastException for any other type.
 */
package util

import kotlin.jvm.internal.FunctionReferenceImpl

class LayoutPanelSetter(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    LayoutPanel::class.java,
    "",
    "",
    0
), Function1<Boolean, Any?> {
    override fun invoke(p0: Boolean) {
        (receiver as LayoutPanel).isEnabled = p0
    }
}
