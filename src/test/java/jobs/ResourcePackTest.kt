/*
 * Checks that the start log names at least one resource pack and that each call to `providePacks`
 * yields exactly one pack. In dev builds that pack is a directory pack rooted under the config
 * folder; otherwise it is a zip pack whose file is the config directory itself.
 */
package jobs

import app.core.AppDirectories
import app.events.EventHooks
import app.files.GamePaths
import harness.ModHost
import net.minecraft.class_3258
import net.minecraft.class_3259
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class ResourcePackTest {
    @Test
    fun `the game lists the mod's pack, made from the config folder, once each time`() {
        assertTrue(Regex("resource packs: \\[\\S.*]").containsMatchIn(ModHost.startLog), ModHost.startLog)
        // Two calls are made, so a second call must still give a single pack instead of adding one
        // more.
        repeat(2) {
            val pack = EventHooks.providePacks().single()
            if (AppDirectories.dev) {
                assertTrue((pack as class_3259).root.startsWith(GamePaths.configDirectory()))
            } else {
                assertEquals(GamePaths.configDirectory().toFile(), (pack as class_3258).zipFile.file)
            }
        }
    }
}
