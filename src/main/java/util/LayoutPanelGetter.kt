/*
 * Exposes a LayoutPanel's isEnabled flag as a readable property reference; get casts the receiver.
 */
package util

import kotlin.jvm.internal.PropertyReference0Impl

class LayoutPanelGetter(receiver: Any?) : PropertyReference0Impl(
    receiver,
    LayoutPanel::class.java,
    "",
    "",
    0
) {
    override fun get(): Any? = (receiver as LayoutPanel).isEnabled
}
