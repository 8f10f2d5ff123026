/*
 * Text helpers that join components, using a space separator by default, and flatten styled
 * sequences into plain strings.
 */
package app.util

import net.minecraft.class_2561
import net.minecraft.class_2564
import net.minecraft.class_2583
import net.minecraft.class_5481
import unnamed.Marker

@get:Marker
val space = class_2561.method_30163(" ")

@Marker
fun join(parts: Array<class_2561>, separator: class_2561 = space) =
    class_2564.method_37112(parts.toList(), separator)

@Marker
fun toPlainString(sequence: class_5481): String = buildString {
    // The style is ignored, and returning true keeps the visit going, so every code point is
    // appended.
    sequence.accept { index: Int, style: class_2583?, codePoint: Int ->
        this.appendCodePoint(codePoint)
        return@accept true
    }
}
