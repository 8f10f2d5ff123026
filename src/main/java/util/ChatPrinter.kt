/*
 * Shows a value in the client's chat HUD or prints it to standard output, and returns the value
 * unchanged so a call can wrap an expression. When a prefix is given, it is joined to the value
 * through a separator that decode builds.
 */
package util

import app.client.ClientAccess

import net.minecraft.class_2561
import net.minecraft.class_338

public object ChatPrinter {
    public fun sendChatMessage(value: Any?, prefix: String?): Any? {
        val chatHud: class_338 = ClientAccess.Scheduler.client().field_1705.method_1743()
        // With no prefix, the value's string is shown alone, so a null value appears as "null".
        val message: String =
            if (prefix != null) prefix + ChatPrinter.decode("", 1358032834 - -555537231) + value else value.toString()
        chatHud.method_1812(class_2561.method_30163(message))
        return value
    }

    public fun sendChatMessage(value: Any?): Any? = sendChatMessage(value, null)

    private fun decode(str: String, i: Int): String {
        val chars: CharArray = str.toCharArray()
        for (i2 in chars.indices) {
            // Each char is XORed with the key plus its own index, so equal chars at different
            // positions map to different results.
            chars[i2] = (chars[i2].toInt() xor (i + i2)).toChar()
        }
        return String(chars)
    }

    public fun printToConsole(value: Any?, prefix: String?): Any? {
        // Unlike the chat path, with no prefix the value itself, not its string, is passed to
        // println.
        val output: Any? = if (prefix != null) prefix + ChatPrinter.decode("", 0xfc6a82c3.toInt() xor 0x8e6441d2.toInt()) + value else value
        println(output)
        return value
    }

    public fun printToConsole(value: Any?): Any? {
        return printToConsole(value, null)
    }
}
