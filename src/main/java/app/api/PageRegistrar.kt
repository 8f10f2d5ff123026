/*
 * Registers, through the event bus, a handler that adds one pack whenever a PackRegistrationEvent
 * fires. initialize calls EventHooks.prepare and then subscribes at priority 0, skipping cancelled
 * events. The handler supplies a decoded id, name and title plus a factory that builds the pack
 * from the game's config directory. In dev mode the pack reads from a path resolved under that
 * directory. Otherwise it is built from the directory as a File with a decoded string.
 */
package app.api

import app.auth.EventBusRegistrar
import app.codec.ClientInitializer
import app.core.AppDirectories
import app.events.EventHooks
import app.files.GamePaths
import app.math.PackRegistrationEvent
import net.minecraft.class_3255
import net.minecraft.class_3258
import net.minecraft.class_3259
import net.minecraft.class_3262
import net.minecraft.class_9224

object PageRegistrar {

    private fun registerPacks(event: PackRegistrationEvent) {
        val id = decode("", 0x96d2ea5c.toInt() xor 0xcd68f2a8.toInt())
        val name = decode("", 0x26bf8951 xor 0x7d0591a5)
        val title = decode("", -1550321646 - 1205722910)

        // addPack receives the factory, not a finished pack, so createPack runs only when the
        // event invokes the lambda with its class_9224.
        event.addPack(id, name, title) { packInfo ->
            createPack(packInfo)
        }
    }

    private fun createPack(packInfo: class_9224): class_3262 {
        val sourceDir = GamePaths.configDirectory()

        val pack: class_3255 = if (AppDirectories.dev) {
            class_3259(packInfo, sourceDir.resolve(decode("", 1758927790 - 220005050)))
        } else {
            class_3258(packInfo, class_3258.class_8616(sourceDir.toFile()), decode("", -976656630 - 1779387926))
        }

        // Logs the pack's toString to standard output after a decoded prefix.
        println(decode("", 0x3b73f900 xor 0x60c9e1f4) + pack)
        return pack
    }

    fun initialize(client: ClientInitializer) {
        EventHooks.prepare()
        EventBusRegistrar.EventRegistry.register(
            PackRegistrationEvent::class,
            priority = 0,
            receiveCancelled = false
        ) { event ->
            registerPacks(event)
        }
    }
}

// XORs each char with key + its index.
private fun decode(s: String, key: Int): String {
    val chars = s.toCharArray()
    for (i in chars.indices) {
        // The key plus index wraps on Int overflow, and toChar keeps only the low 16 bits of the
        // XOR result.
        chars[i] = (chars[i].code xor (key + i)).toChar()
    }
    return String(chars)
}
