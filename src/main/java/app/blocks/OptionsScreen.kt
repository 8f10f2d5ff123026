/*
 * Builds a settings screen out of option groups, and submit hands a new Screen for them to the
 * client's method_1507. During construction, Screen lays every group out into one ElementModel
 * column, folding a running y position through the recursive add. Each group adds a title row and
 * then its entries, and nested groups go one INDENT further right. An entry's value, or the
 * property delegate behind it, can supply an element, which is placed to the right of the entry's
 * title. Mouse clicks and releases registered in method_25426 are offered to the column first, and
 * drawing is handed entirely to the column.
 */
package app.blocks

import app.api.ElementModel
import app.base.OptionGroup
import app.callback.PropertyDelegates
import app.client.ClientAccess
import app.component.ComponentHolder
import app.core2.Dimensions
import app.draw.DrawContext
import app.graphics.Sprite
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents
import net.minecraft.class_2561
import net.minecraft.class_332
import net.minecraft.class_437
import kotlin.reflect.KProperty0

/** The options of [groups] as a screen over [parent]; [submit] shows it. */
class OptionsScreen(val parent: class_437?, val groups: List<OptionGroup>) {
    fun submit() = ClientAccess.client.method_1507(Screen(parent, groups))

    /**
     * The screen listing [groups] over [parent], titled after the first one: in a column, each group's title, then
     * its entries, each entry's title with the element of the setting behind it beside it; nested groups indented.
     */
    class Screen(val parent: class_437?, val groups: List<OptionGroup>) :
        class_437(class_2561.method_30163(groups.firstOrNull()?.title.orEmpty())) {
        val column = ElementModel()

        init {
            // Each group starts at the y where the previous one ended, and the first starts at
            // MARGIN (8). For example, a group with a title and no entries ends at 8 plus the row
            // height plus GAP (4).
            groups.fold(MARGIN) { y, group -> add(group, MARGIN, y) }
        }

        /** Lays out [group] from [top], [indent] from the left; gives back the top of the next row. */
        private fun add(group: OptionGroup, indent: Double, top: Double): Double =
            group.entries.fold(next(text(group.title, indent, top))) { y, entry ->
                when (entry) {
                    is OptionGroup -> add(entry, indent + INDENT, y)
                    is OptionGroup.Entry -> {
                        // When the value is a KProperty0, its name stands in for an empty entry
                        // title.
                        val property = entry.value as? KProperty0<*>
                        val title = text(entry.title.ifEmpty { property?.name.orEmpty() }, indent + INDENT, y)
                        // If the property has a delegate, that delegate is used. Otherwise the
                        // entry's value itself is asked for an element.
                        val holder = property?.let(PropertyDelegates::delegateOf) ?: entry.value
                        // An element is added only when the holder is a ComponentHolder whose
                        // createData returns an ElementModel. Any other entry shows just its
                        // title.
                        val element = (holder as? ComponentHolder<*>)?.createData() as? ElementModel
                        // The element's x is the title's x plus its bounds.x plus GAP. For
                        // example, a title at x 18 with bounds.x 40 puts the element at 62, on the
                        // same y as the title.
                        element?.let { column.addChild(it).position = Dimensions(title.position.x + title.bounds.x + GAP, y) }
                        // The next row's y is computed from the title sprite alone, whatever the
                        // element's size.
                        next(title)
                    }
                    else -> y
                }
            }

        private fun text(text: String, x: Double, y: Double): Sprite =
            column.addChild(Sprite().apply { active = true; setStrings(listOf(text)); position = Dimensions(x, y) })

        // The next row is the row's y plus ClientAccess.client.field_1772.field_2000 plus GAP.
        private fun next(row: Sprite): Double = row.position.y + ClientAccess.client.field_1772.field_2000 + GAP

        /** Clicks on the screen go to the options' elements first, as the HUD overlay's widgets get them. */
        override fun method_25426() {
            // The handler returns the negation, so a click the column takes is withheld from the
            // screen's own handling. A click the column declines reaches the screen as usual.
            ScreenMouseEvents.allowMouseClick(this).register { _, x, y, button -> !column.isClickAllowed(Dimensions(x, y), button) }
            ScreenMouseEvents.allowMouseRelease(this).register { _, x, y, button -> !column.isReleaseAllowed(Dimensions(x, y), button) }
        }

        override fun method_25394(context: class_332, mouseX: Int, mouseY: Int, delta: Float) =
            column.draw(DrawContext(this, context, delta), delta)

        private companion object {
            const val MARGIN = 8.0
            const val INDENT = 10.0
            const val GAP = 4.0
        }
    }
}
