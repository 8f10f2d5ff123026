/*
 * Creates a ConfigBuilder from a key and profile and runs body with it as receiver; apply returns
 * that same builder, and both default arguments come from the private xorString helper.
 */
package app.render

import org.jetbrains.annotations.NotNull
import app.codec.ConfigBuilder
import unnamed.Marker

@Marker
@NotNull
fun buildConfig(
    @NotNull key: String = xorString("", 0xc8e205af.toInt() xor 0xf45504a5.toInt()),
    @NotNull profile: String = xorString("", 1653945160 - 635318846),
    @NotNull body: ConfigBuilder.() -> Unit = {},
): ConfigBuilder {
    return ConfigBuilder(key, profile).apply(body)
}

// XOR-decodes a string whose key grows by one per character.
private fun xorString(s: String, i: Int): String =
    String(s.mapIndexed { index, char -> (char.code xor (i + index)).toChar() }.toCharArray())
