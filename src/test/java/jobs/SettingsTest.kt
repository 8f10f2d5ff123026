/*
 * Tests the settings pages: how their option trees are built, the screen opened by the settings
 * key, and what clicks on setting elements do. It also covers pages limited to events, search
 * scoring, animation of search results, and range, enum and list options. `built` runs a page's
 * `provideSetting` against a fresh builder with the page's key and title. `holderOf` turns an
 * entry's property reference into its delegate, so a test can set a value the same way the page
 * stores it.
 */
package jobs

import Builder.LevelScene
import SearchFilter.Entity
import app.annotation.doubleRange
import app.annotation.intRange
import app.api.BlockEvent
import app.async.AsyncActions
import app.base.OptionGroup
import app.base.SettingsGroup
import app.callback.PropertyDelegates
import app.chat.AuthService
import app.component.ComponentHolder
import app.config.AppConfig
import app.core.FlagDelegate
import app.core.Hub
import app.core2.Dimensions
import app.api.ElementModel
import app.callback.ClickEvent
import app.widget.FlagElement
import app.core.MinersWidgetSetting
import app.api.SettingsDefaults
import app.base.SettingsPage
import app.blocks.OptionsScreen
import app.draw.ListAdapter
import app.element.NamedModelElement
import app.entity.ArmorStandEntity
import app.graph.BaseSettingsPage
import app.input.Searchable
import app.mapping.Mover
import app.options.OptionGroupBuilder
import app.search.ChildGroup
import app.settings.SiegeMapSetting
import app.ui.text.enumBinding
import harness.ModHost
import motion.Motion
import net.minecraft.class_310
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.lwjgl.glfw.GLFW
import util.LayoutPanel
import kotlin.reflect.KProperty0

class SettingsTest {
    private fun built(page: BaseSettingsPage) = OptionGroupBuilder(page.key, page.title).also(page::provideSetting).build()

    @Suppress("UNCHECKED_CAST")
    private fun holderOf(entry: Any) = PropertyDelegates.delegateOf((entry as OptionGroup.Entry).value as KProperty0<*>) as ComponentHolder<Any?>

    @Test
    fun `pages build their settings tree and a setting changed there is what the page reads`() {
        // The siege page builds one group of two entries: the siege-map action element, then a
        // sub-group holding only the hide flag.
        val siege = built(SiegeMapSetting).entries.single() as OptionGroup
        assertEquals(2, siege.entries.size)
        assertSame(AsyncActions.siegeMapAction, (holderOf(siege.entries[0]) as NamedModelElement).model)
        val hide = holderOf((siege.entries[1] as OptionGroup).entries.single())
        assertFalse(SiegeMapSetting.siegeHideMap)
        // Updating the delegate is what `siegeHideMap` then reads, and it is reset in `finally` so
        // other tests start with it off.
        hide.update(true)
        try {
            assertTrue(SiegeMapSetting.siegeHideMap)
        } finally {
            hide.update(false)
        }
        val miners = holderOf(built(MinersWidgetSetting).entries.single()) as NamedModelElement
        assertSame(AppConfig.minersElement, miners.model)
        val page = built(SettingsPage).entries
        // The general page has a group with one named model element, followed by the defaults'
        // flag delegate as a bare entry.
        assertEquals(2, page.size)
        assertTrue(holderOf((page[0] as OptionGroup).entries.single()) is NamedModelElement)
        assertSame(SettingsDefaults.flagDelegate, (page[1] as OptionGroup.Entry).value)
    }

    @Test
    fun `the settings key shows the pages, where a click turns the siege-map marking on`() {
        val client = class_310.method_1551()
        val shown = ModHost.run("key ${GLFW.GLFW_KEY_K}")
        try {
            val screen = client.field_1755 as OptionsScreen.Screen
            // The screen holds the built pages in the order siege, miners, general.
            assertEquals(listOf(SiegeMapSetting, MinersWidgetSetting, SettingsPage).map(::built), screen.groups)
            // The click lands at the point the output gives after "siegeHideMap". The frame
            // command then places a frame holding map id 20000003 so its highlight can be read.
            val out = ModHost.run("click ${ModHost.clickPointAfter(shown, "siegeHideMap")} 0", "frame 200 64 200 20000003")
            assertTrue(SiegeMapSetting.siegeHideMap, out)
            assertTrue("label highlighted true" in out, out)
        } finally {
            (PropertyDelegates.delegateOf(SiegeMapSetting::siegeHideMap) as FlagDelegate).update(false)
            // Closing the screen is part of the cleanup, so later tests start without it.
            client.method_1507(null)
            ModHost.run()
        }
    }

    @Test
    fun `a click on a setting's element toggles its flag or places its widget`() {
        val flag = FlagDelegate(false)
        val box = flag.createData() as FlagElement
        assertFalse(box.checked)
        // A press of button 0 on the checkbox turns its flag from false to true.
        Hub.forElement(box).fire(ClickEvent(Dimensions(), 0, true))
        assertTrue(flag.value)
        val widget = NamedModelElement(ElementModel(), "w", isInvisible = true)
        val element = widget.createData() as ElementModel
        Hub.forElement(element).fire(ClickEvent(Dimensions(12.0, 34.0), 0, true))
        // A click on a named model element's element moves its model's padding start to the click
        // point, (12, 34).
        assertEquals(Dimensions(12.0, 34.0), widget.value.paddingStart)
    }

    @Test
    fun `a page limited to events is offered only while one of them runs`() {
        val running = object : BlockEvent { override fun fileName() = "a" }
        val other = object : BlockEvent { override fun fileName() = "b" }
        class Page(key: String, vararg events: BlockEvent) : BaseSettingsPage(key, key, *events) {
            override fun provideSetting(builder: OptionGroupBuilder) {}
        }
        val limited = Page("b", running)
        val always = Page("a")
        val before = AuthService.event
        try {
            AuthService.event = null
            // A page limited to events is refused when no event runs, while a page with no events
            // is always accepted.
            assertFalse(limited.accepts())
            assertTrue(always.accepts())
            AuthService.event = other
            // Another event running does not count; only one of the page's own events does.
            assertFalse(limited.accepts())
            AuthService.event = running
            assertTrue(limited.accepts())
        } finally {
            AuthService.event = before
        }
        // Sorting puts the page keyed "a" before the one keyed "b", whatever their input order.
        assertEquals(listOf(always, limited), listOf(limited, always).sorted())
    }

    @Test
    fun `a search scores matches in titles, filters and sub-groups, none while hidden`() {
        val leaf = Entity("Speed limit", "speed", true, emptySet())
        val hidden = Entity("speed", "speed", true, emptySet()) { false }
        val sub = SettingsGroup("sub", "§aSpeedy", "top", setOf(leaf), emptySet(), emptySet())
        var shown = true
        val top = SettingsGroup("top", "Speed", null, setOf(hidden), emptySet(), setOf(sub)) { shown }
        // Both the title and the filter contain "speed" regardless of case, so the leaf scores 2.
        assertEquals(2, leaf.searchWidth("SPEED"))
        // An entity whose visibility check returns false scores 0 even on a full match.
        assertEquals(0, hidden.searchWidth("speed"))
        // The 4 is made up of the top title (1), the hidden entity (0), the sub-group title (1,
        // despite its "§a" prefix) and the leaf (2).
        assertEquals(4, top.searchWidth("speed"))
        assertEquals(0, top.searchWidth("nothing"))
        assertEquals("top.sub", sub.qualifiedKey())
        shown = false
        // Once the top group's check returns false, the whole group, sub-groups included, scores
        // 0.
        assertEquals(0, top.searchWidth("speed"))
        val named = NamedModelElement(ElementModel(), "w", isInvisible = true)
        val grouped = SettingsGroup("g", "G", null, emptySet(), setOf(FlagDelegate(), named), setOf(sub, 
            SettingsGroup("h", "H", "g", emptySet(), setOf(named), emptySet())))
        // The named element is found once directly in "g" and once in the nested group "h". The
        // flag delegate is not collected.
        assertEquals(listOf(named, named), grouped.collectNamedElements())
        val child = object : ChildGroup {
            override val children = listOf<Any>("x", "y")
            override fun searchWidth(s: String) = 1
        }
        // The 2 comes from the title "a speed" (1) plus the child group's own score of 1. The
        // filter "b" adds nothing.
        assertEquals(2, Entity("a speed", "b", false, setOf(child)).searchWidth("speed"))
    }

    @Test
    fun `search results are animated in, ready ones only when asked`() {
        val child = object : ChildGroup, Searchable {
            override val children = listOf<Any>("x", "y")
            override fun searchWidth(s: String) = 0
        }
        val scene = LevelScene(LayoutPanel())
        scene.animateAll(true, listOf(
            Entity("a", "b", true, setOf(child)),
            Entity("c", "d", false, emptySet()),
            Entity("e", "f", true, emptySet()) { false },
        ))
        // Of the three entities passed, only one becomes a child of the scene root.
        assertEquals(1, scene.root.children.size)
        scene.animateIf(false, Entity("c", "d", false, emptySet()))
        // Asking again with false adds the entity that has false as its third argument, giving two
        // children.
        assertEquals(2, scene.root.children.size)
        val mover = (scene.root.children[0] as Builder.ElementNode).element as Mover
        // The first child's element is a `Mover` with 2 motion actions and 3 effects.
        assertEquals(2, Motion.of(mover).actions.size)
        assertEquals(3, Motion.of(mover).effects.size)
        scene.clearChildren()
        scene.clearIfEmpty()
        scene.clearIfEmpty()
        // After clearing, calling `clearIfEmpty` twice leaves exactly one child, so the second
        // call adds nothing more.
        assertEquals(1, scene.root.children.size)
    }

    enum class Mode { A, B, C }

    @Test
    fun `range, enum and list options keep their value within their choices`() {
        val steps = intRange(progression = 0..10 step 2)
        assertEquals(0, steps.value)
        assertEquals(Integer::class.java, steps.getType())
        // 0.55 of the 0–10 span is 5.5, which snaps to the step of 2 as 6.
        assertEquals(6, steps.spec.valueAt(0.55))
        // Inputs beyond 1.0 clamp to the top of the range, 10.
        assertEquals(10, steps.spec.valueAt(3.0))
        val fine = doubleRange(0.5, 0.0..1.0, 0.25)
        assertEquals(0.5, fine.value)
        // 0.3 snaps to the nearest quarter, 0.25, and −1.0 clamps to the bottom, 0.0.
        assertEquals(0.25, fine.spec.valueAt(0.3))
        assertEquals(0.0, fine.spec.valueAt(-1.0))
        fine.attach(0.75)
        assertEquals(0.75, fine.value)

        val mode = enumBinding(Mode.B) { it.name.lowercase() }
        assertEquals(listOf(Mode.A, Mode.B, Mode.C), mode.items)
        @Suppress("UNCHECKED_CAST")
        val list = mode.createComponent() as ListAdapter<Mode>
        // The list component offers every constant of the enum, in declaration order.
        assertEquals(Mode.entries, list.items)
        list.onSelect(Mode.C)
        assertEquals(Mode.C, mode.value)
        // Rows are drawn as armor stand entities whose text comes from the binding's label
        // function, so C shows as "c".
        assertEquals("c", (list.render(Mode.C) as ArmorStandEntity).text)
    }
}
