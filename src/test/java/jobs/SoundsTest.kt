/*
 * Tests that sounds asked for from another thread are queued for the next client tick, while
 * sounds asked for on the client thread play at once. Sound ids use the "t6" namespace, so the
 * test's sounds can be picked out of the sound manager's record and the tick output.
 */
package jobs

import app.callback.playHolder
import app.callback.playSoundEvent
import harness.ModHost
import net.minecraft.class_2960
import net.minecraft.class_310
import net.minecraft.class_3414
import net.minecraft.class_6880
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class SoundsTest {
    private fun sound(path: String) = class_3414(class_2960.method_60655("t6", path))
    private fun played(out: String) = out.lines().filter { it.startsWith("sound: t6:") }

    @Test
    fun `sounds are played on the client thread`() {
        ModHost.run("tick")
        val manager = class_310.method_1551().method_1483()
        // other threads: queued for the next tick
        val worker = Thread {
            playSoundEvent(sound("a"), 0.5f)
            playHolder(class_6880(sound("b")))
        }
        worker.start()
        // The worker is given up to 5 seconds to finish before the checks run.
        worker.join(5_000)
        assertTrue(manager.played.none { it.toString().startsWith("t6:") }, manager.played.toString())
        // The queued sounds play on the next tick in the order they were asked for. `playHolder`
        // without a volume plays at 1.0.
        assertEquals(listOf("sound: t6:a volume 0.5", "sound: t6:b volume 1.0"), played(ModHost.run("tick")))

        // the client thread: played at once
        playHolder(class_6880(sound("c")), 0.25f)
        // The sound is in the manager's record at once, and only once.
        assertEquals(1, manager.played.count { it.toString() == "t6:c volume 0.25" })
        // The next tick's output reports it once.
        assertEquals(listOf("sound: t6:c volume 0.25"), played(ModHost.run("tick")))
    }
}
