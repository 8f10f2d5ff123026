/*
 * Wraps the receiver string in a class_5250 and styles it through method_10862 with
 * class_2583.field_24360 given a class_2960 built from a decoded namespace and font.
 */
package gui

import net.minecraft.class_2561
import net.minecraft.class_2583
import net.minecraft.class_2960
import net.minecraft.class_5250
import net.minecraft.class_8828
import unnamed.Marker

@Marker
fun String.styledText(font: String = decode("", 634417723)): class_2561 {
    val text = class_5250.method_43477(class_8828.method_54232(this))
    text.method_10862(
        class_2583.field_24360.method_27704(
            class_2960.method_60655(
                decode("", 634417723),
                font
            )
        )
    )
    return text
}

/**
 * Decodes a string by xor-ing each char with the key plus its index
 */
@Marker
private fun decode(value: String, key: Int): String {
    val chars = value.toCharArray()
    for (index in chars.indices) {
        // Xor with key plus index undoes itself, so applying decode twice with one key returns the
        // input.
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
