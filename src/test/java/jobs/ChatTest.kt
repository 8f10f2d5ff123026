/*
 * Checks the chat helpers against what the host reports: lines shown to the player, chat and
 * commands sent to the server, titles, and mod and clan messages. The mod and clan messages are
 * gated by game version, by whether the mod container is loaded and by the clan stat. Each test
 * restores the shared game state it changed.
 */
package jobs

import app.blocks.ModContainer
import app.chat.isInClan
import app.chat.sendChat
import app.chat.sendClanChat
import app.chat.sendCommand
import app.chat.sendModCommand
import app.chat.sendRawChat
import app.chat.showTitle
import app.core2.ChatChannel
import app.core2.Game
import harness.ModHost
import net.minecraft.class_310
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import util.ChatPrinter

class ChatTest {
    /** Runs [block] and gives back what the host then reported of it. */
    private fun played(block: () -> Unit): List<String> {
        // This empties the output, so lines left over from earlier calls do not count.
        ModHost.run()
        block()
        // run resets the output before the tick, so only what the host prints during this tick is
        // kept; the block's effects are reported then.
        return ModHost.run("tick").lines().filter { it.isNotBlank() && !it.startsWith("ticked") }
    }

    @Test
    fun `chat shown to the player, with a command to click when given`() {
        assertEquals(listOf("player message: hello"), played { sendChat("hello") })
        // With a command, the line carries a click action running /warp north and a hover.
        val clickable = played { sendChat("go", command = "warp north") }.single()
        assertTrue(clickable.startsWith("player message: go {"), clickable)
        assertTrue("click=" in clickable && " /warp north," in clickable && "hover=" in clickable, clickable)
        assertEquals(listOf("player message: raw"), played { sendChat("raw", prefix = false) })
    }

    @Test
    fun `messages and commands sent to the server`() {
        assertEquals(listOf("chat sent: &aGreen", "command sent: spawn"), played {
            // The § in the sent text shows up as & in the host's report.
            sendRawChat("§aGreen")
            sendCommand("spawn")
        })
    }

    @Test
    fun `mod and clan messages need the mod chat and a message`() {
        val version = Game.info.version
        try {
            // At version 5.0, before the mod container is loaded, neither message is sent.
            Game.info.version = Game.Version(5, 0)
            Game.info.stats[ChatChannel.CLAN] = 0.0
            assertEquals(emptyList<String>(), played { sendModCommand("ping"); sendClanChat("hi") })
            assertFalse(isInClan())
            ModContainer.loaded = true
            // Once loaded, at version 4.9 only the clan message goes out, with an @ prefix.
            Game.info.version = Game.Version(4, 9)
            assertEquals(listOf("chat sent: @hi"), played { sendModCommand("ping"); sendClanChat("hi") })
            // At 5.0 the command goes out with a $ prefix, and a blank command sends nothing.
            Game.info.version = Game.Version(5, 0)
            assertTrue(isInClan())
            assertEquals(listOf("chat sent: \$ping", "chat sent: @hi"), played {
                sendModCommand("ping")
                sendModCommand("  ")
                sendClanChat("hi")
            })
            // isInClan is true here with a clan stat of 0, and false once the stat is -1.
            Game.info.stats[ChatChannel.CLAN] = -1.0
            assertFalse(isInClan())
        } finally {
            // The shared game state is put back so other tests see their usual values.
            ModContainer.loaded = false
            Game.info.version = version
            Game.info.stats.remove(ChatChannel.CLAN)
        }
    }

    @Test
    fun `titles and printed chat lines`() {
        val hud = class_310.method_1551().field_1705
        try {
            // The second call shows showTitle's defaults: 10, 60 and 20 ticks, with a null
            // subtitle printed as empty.
            assertEquals(listOf("title: Big / small (5, 40, 15 ticks)"), played { showTitle("Big", "small", 5, 40, 15) })
            assertEquals(listOf("title: Top /  (10, 60, 20 ticks)"), played { showTitle("Top", null) })
        } finally {
            hud.title = null
            hud.subtitle = null
            ModHost.run("tick")
        }
        val lines = played {
            // sendChatMessage returns its first argument unchanged; the host then shows n42 and x.
            assertEquals(42, ChatPrinter.sendChatMessage(42, "n"))
            assertEquals("x", ChatPrinter.sendChatMessage("x"))
        }
        assertEquals(listOf("chat shown: n42", "chat shown: x"), lines)
    }
}
