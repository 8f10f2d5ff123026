/*
 * Helpers that either show text on this client, as a title or a local chat line, or send chat and
 * commands to the server. Most return early when there is no game session or the mod container is
 * absent. sendModCommand and sendClanChat both go through sendRawChat, adding a leading marker
 * character.
 */
package app.chat

import api.response.CharSequences
import app.blocks.ModContainer
import app.client.ClientAccess
import app.core.AppDirectories
import app.core2.ChatChannel
import app.core2.Game
import app.graph.TextFactory
import net.minecraft.class_2558
import net.minecraft.class_2561
import net.minecraft.class_2568
import net.minecraft.class_2583
import unnamed.Marker

@Marker
fun showTitle(title: String, subtitle: String?, fadeIn: Int = 10, stay: Int = 60, fadeOut: Int = 20) {
    // Outside a game session nothing is shown.
    if (!ClientAccess.Scheduler.isInGame) return
    // Each call re-reads client and field_1705 and skips itself when either is null. Title text
    // goes to method_34004, subtitle to method_34002 and the timings to method_34001.
    ClientAccess.Scheduler.client?.field_1705
        .apply { this?.method_34004(TextFactory.text(title)) }
    ClientAccess.Scheduler.client?.field_1705
        .apply { this?.method_34002(TextFactory.text(subtitle ?: unmask("", 1011930274))) }
    ClientAccess.Scheduler.client?.field_1705
        .apply { this?.method_34001(fadeIn, stay, fadeOut) }
}

@Marker
fun canUseChatMod(): Boolean {
    // Both conditions are needed: a loaded container with major version 4 still gives false.
    return ModContainer.isLoaded() && Game.info.versionInfo().major() >= 5
}

@Marker
fun sendCommand(command: String) {
    // There is no in-game check, and nothing is sent when client or method_1562 is null.
    ClientAccess.Scheduler.client?.method_1562()?.method_45730(command)
}

@Marker
fun sendModCommand(message: String) {
    // Blank input such as "  " is dropped; otherwise "ping" is sent as "$ping".
    if (!canUseChatMod()) return
    if (message.isBlank()) return
    sendRawChat("\$$message")
}

@Marker
fun isInClan(): Boolean {
    if (!ModContainer.isLoaded()) return false
    // A missing CLAN stat becomes -1.0 and counts as not in a clan, while any value of 0 or more
    // counts.
    return (Game.info.stat(ChatChannel.CLAN) ?: -1.0) >= 0
}

// Each char is XORed with the key plus its index.
@Marker
private fun unmask(text: String, key: Int): String {
    val chars = text.toCharArray()
    for (i in chars.indices) {
        chars[i] = (chars[i].code xor (key + i)).toChar()
    }
    return String(chars)
}

@Marker
fun sendChat(message: String?, prefix: Boolean = true, command: String? = null) {
    if (!ClientAccess.Scheduler.isInGame) return
    // With prefix, the app name is wrapped in unmasked pieces before the message; a null message
    // is replaced in either branch.
    val finalText = if (prefix) {
        unmask("", 1011930274) + AppDirectories.name + unmask("", 1011930274) +
            (message ?: unmask("", 1011930274))
    } else {
        message ?: unmask("", 1011930274)
    }

    val textRef =
        class_2561.method_30163(finalText).run {
            // Only with a command is the text copied through method_27661 and styled with a
            // class_2558 carrying "/command" and a class_2568 hover text.
            if (command != null) {
                method_27661().method_10862(
                    class_2583.field_24360
                        .method_10958(class_2558(class_2558.class_2559.field_11750, "/$command"))
                        .method_10949(
                            class_2568(
                                class_2568.class_5247.field_24342,
                                class_2561.method_30163(CharSequences.hoverText(unmask("", 1011930274)))
                            )
                        )
                )
            } else this
        }
    // Nothing is shown when there is no player.
    ClientAccess.Scheduler.player?.method_7353(textRef, false)
}

@Marker
fun sendRawChat(message: String) {
    // Each '§' becomes '&' before sending, so "§aHi" is sent as "&aHi".
    ClientAccess.Scheduler.client?.method_1562()?.method_45729(message.replace('§', '&'))
}

@Marker
fun sendClanChat(message: String) {
    if (isInClan()) {
        // When not in a clan, nothing is sent.
        sendRawChat("@$message")
    }
}
