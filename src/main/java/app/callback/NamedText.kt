/*
 * Mutable holder pairing a name with a class_2561 text. withNameAndText fills both and returns the
 * same object for chaining.
 */
package app.callback

import app.base.Holder
import net.minecraft.class_2561

public class NamedText : Holder {
    /**
     * Reading either property before it is assigned throws UninitializedPropertyAccessException.
     */
    public lateinit var name: String
    public lateinit var text: class_2561
    public fun withNameAndText(name: String, text: class_2561): NamedText {
        this.name = name
        this.text = text
        return this
    }
}
