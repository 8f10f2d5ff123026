package app.settings

import app.ui.text.TextRenderer
import net.minecraft.class_2561
import unnamed.Marker

@Marker
fun renderTexts(vararg texts: class_2561, block: TextRenderer.() -> Unit = {}): TextRenderer = TextRenderer(*texts).apply(block)

@Marker
fun renderTexts(texts: List<class_2561>, block: TextRenderer.() -> Unit = {}): TextRenderer = TextRenderer(texts).apply(block)
