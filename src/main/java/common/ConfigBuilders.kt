/*
 * Makes text entry builders: the label's getString text becomes the entry label, and onNode is
 * attached after construction.
 */
package common

import app.codec.ConfigBuilder
import net.minecraft.class_2561

object ConfigBuilders {
    /** A text entry holding [value] under [label]; [onNode] is handed the screen node made for it. */
    fun create(value: String, label: class_2561, onNode: (Any) -> Unit): ConfigBuilder =
        ConfigBuilder(value, label.getString()).also { it.onNode = onNode }
}
