/*
 * Keeps a class_2561 text that withText sets, and that append replaces by joining the old and new
 * text. appendString first wraps a plain string through TextFactory.literal.
 */
package app.element

import app.base.Holder
import app.graph.TextFactory
import app.util.join
import net.minecraft.class_2561

open class TextHolder : Holder {
    lateinit var text: class_2561

    open fun withText(text: class_2561): TextHolder {
        this.text = text
        return this
    }

    open fun appendString(string: String) {
        this.append(TextFactory.literal(string))
    }

    // Decodes an XOR-obfuscated string.
    private fun unscramble(input: String, seed: Int): String {
        val chars = input.toCharArray()
        var i = 0
        while (i < chars.size) {
            chars[i] = (chars[i].code xor (seed + i)).toChar()
            ++i
        }
        return String(chars)
    }

    // Joins the current text with the given one and stores the result.
    open fun append(text: class_2561) {
        // withText must have run first, because reading the lateinit text before it is set throws
        // UninitializedPropertyAccessException.
        this.text = join(arrayOf<class_2561>(this.text, text), class_2561.method_30163(this.unscramble("", 1341445384)))
    }
}
