/*
 * Tests the mod's item-display hook, its block counter and item timer holograms, and how item
 * stacks are told apart by model id. Each display is built with a stack of one fixed item and an
 * optional model id. It is then passed to `meet`, which registers an `InteractionEvent` for it on
 * the event bus. The test then reads whatever renderer the hook attached. Settings switches are
 * flipped inside `try` blocks and always restored in `finally`, so later tests see the defaults.
 */
package jobs

import app.api.SettingsDefaults
import app.auth.EventBusRegistrar
import app.base.ItemProperties
import app.base.customModelData
import app.base.isSameStack
import app.base.setCustomModelData
import app.blocks.BlockIndex
import app.blocks.CenteredItemWidget
import app.callback.DefaultItem
import app.core2.Dimensions
import app.core2.Game
import app.entity.ArmorStandEntity
import app.input.InteractionEvent
import harness.ModHost
import net.minecraft.class_1297
import net.minecraft.class_1802
import net.minecraft.class_8113
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ItemHooksTest {
    /** An item display as the game has it with the mod loaded: it carries one renderer (the mod's entity interface). */
    private class Display(id: Int?) : class_8113.class_8122() {
        /**
         * With a null id the display keeps no stack, and such a display must end up with no
         * renderer.
         */
        init { stack = id?.let { ItemProperties.create(class_1802.field_8463, it) } }
    }

    /**
     * The hook only sees an entity after this registration, so `renderer()` is read after `meet`
     * returns.
     */
    private fun meet(entity: class_1297) = EventBusRegistrar.register(InteractionEvent(entity))

    @Test
    fun `an item display of a hooked item gets the hook's widget`() {
        // This is read only for its side effect, so the mod host is up before any entity is met.
        ModHost.startLog
        val hooked = Display(10275).also { meet(it) }
        val widget = hooked.renderer() as CenteredItemWidget
        assertEquals(Dimensions(1.0, 1.0, 1.0), widget.itemSize)
        assertEquals(SettingsDefaults.color, widget.color)
        assertTrue(widget.checkCondition())
        // 10327 is hooked while 10328 is not, so the upper edge of the hooked ids lies between
        // them. The id is passed as the failure message to show which case failed.
        for (id in listOf(10311, 10327)) assertTrue(Display(id).also { meet(it) }.renderer() is CenteredItemWidget, "$id")
        // A display with no stack at all (null) is also left without a renderer.
        for (id in listOf(10270, 10283, 10300, 10328, null)) assertNull(Display(id).also { meet(it) }.renderer(), "$id")
        // Meeting an entity that is not an item display must simply return without attaching
        // anything or throwing.
        meet(class_1297()) // not an item display: left alone
    }

    @Test
    fun `the game's hook for a met item display attaches the mod's renderer to hooked items only`() {
        // Each command's output is filtered to its "item display" lines, which keep the command
        // order. The bare "display" command makes a display with no id.
        val said = ModHost.run("display 10275", "display 10270", "display").lines().filter { it.startsWith("item display") }
        assertEquals(listOf(CenteredItemWidget::class.java.name, "none", "none"), said.map { it.substringAfter(": renderer ") })
    }

    @Test
    fun `the hook stands still while the server disallows it, and its widgets hide`() {
        ModHost.startLog
        // This widget is made while the hook is allowed, so it shows later that an existing
        // widget's condition follows the setting.
        val shown = Display(10280).also { meet(it) }
        Game.settings().allowed = false
        try {
            assertNull(Display(10280).also { meet(it) }.renderer())
            // An existing widget reports false once the server setting is off, and new displays
            // get no renderer at all.
            assertFalse(shown.renderer()!!.checkCondition())
        } finally {
            Game.settings().allowed = true
        }
        // The flag delegate in the settings defaults is a second switch that also stops the hook.
        SettingsDefaults.flagDelegate.update(false)
        try {
            assertNull(Display(10280).also { meet(it) }.renderer())
        } finally {
            SettingsDefaults.flagDelegate.update(true)
        }
    }

    @Test
    fun `the block counter hologram shows the blocks broken since its start on each tick`() {
        // `single()` requires exactly one armor stand among the block index elements; it is the
        // counter hologram.
        val stand = BlockIndex.elements().filterIsInstance<ArmorStandEntity>().single()
        val before = Game.world.blockCount
        try {
            // The text is the count minus the start: start + 7 shows "7".
            Game.world.blockCount = BlockIndex.start + 7
            ModHost.run("tick")
            assertEquals("7", stand.text)
            // Start − 3 shows "0", so a negative difference is clamped to zero rather than shown.
            Game.world.blockCount = BlockIndex.start - 3
            ModHost.run("tick")
            assertEquals("0", stand.text)
        } finally {
            // The real count is restored and a tick is run so that the stand's text matches it
            // again for other tests.
            Game.world.blockCount = before
            ModHost.run("tick")
        }
    }

    @Test
    fun `an item hologram's timer runs while time is left and a non-positive time clears it`() {
        DefaultItem.setTimeLeft(5_000)
        val mark = DefaultItem.expiryMark!!
        assertFalse(mark.hasPassedNow())
        // Elapsed time is negative before the mark, so its negation is the time left. The
        // 4000–5000 ms window allows for time passing since the call.
        assertTrue(-mark.elapsedNow().inWholeMilliseconds in 4_000..5_000)
        // A zero time left clears the mark to null rather than setting a mark that has already
        // passed.
        DefaultItem.setTimeLeft(0)
        assertNull(DefaultItem.expiryMark)
    }

    @Test
    fun `item stacks carry their model id, which tells them apart`() {
        val a = ItemProperties.create(class_1802.field_8102, 3)
        assertEquals(3, ItemProperties.itemId(a))
        assertTrue(a.isSameStack(ItemProperties.create(class_1802.field_8102, 3)))
        assertFalse(a.isSameStack(ItemProperties.create(class_1802.field_8102, 4)))
        assertFalse(a.isSameStack(ItemProperties.create(class_1802.field_8463, 3)))
        // Clearing the model data makes the stack match a plain stack of the same item.
        a.setCustomModelData(null)
        assertNull(a.customModelData)
        assertTrue(a.isSameStack(ItemProperties.of(class_1802.field_8102)))
    }
}
