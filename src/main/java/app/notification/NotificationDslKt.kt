/*
 * Creates a LayoutPanel, runs the configure block with it as receiver, and returns it.
 */
package app.notification

import util.LayoutPanel
import unnamed.Marker

@Marker
fun notification(configure: LayoutPanel.() -> Unit): LayoutPanel {
    val acc = LayoutPanel()
    configure(acc)
    return acc
}
