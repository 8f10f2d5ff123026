/*
 * Forms a tree of HUD elements. Each has a position in its parent's space, a size kept in bounds,
 * a depth z and a visible flag, and owns a list of children. draw visits the visible children from
 * lowest to highest z. Each child draws inside its own pushed matrix, moved to its position and
 * scaled by its drawScale, so children draw in their own coordinates. Mouse input goes the other
 * way: the visible child with the highest z under the point gets it, in local coordinates, and the
 * parent fires events on that child only when none of its own children took them. Key and
 * character input is offered to visible children in list order until one accepts.
 */
package app.api

import app.async.KeyBindingEntry
import app.callback.ClickEvent
import app.core.Hub
import app.core.NodeEvents
import app.core2.Dimensions
import app.draw.DrawContext
import app.input.FloatBox
import graph.EventNode

/**
 * An element of the mod's HUD: where it is ([position], relative to its parent), how big ([bounds]),
 * its depth ([z]) and whether it is drawn. Its event handlers are kept by [Hub]. It holds child elements:
 * draws them by depth and offers them the input, the topmost one under the mouse first.
 */
open class ElementModel : EventNode {
    var position: Dimensions = Dimensions.zero()
    /**
     * Width in x and height in y; contains uses it as the element's size.
     */
    var bounds: Dimensions = Dimensions.zero()
    /**
     * A higher z draws later, so on top, and wins the hit test in childAt.
     */
    var z: Double = 0.0
    /**
     * Hidden elements are neither drawn nor given input, and neither are their children.
     */
    var visible: Boolean = true

    /** How much larger than its own units its parent draws it (a widget's setting's scale). */
    var drawScale: Float = 1f

    /** Told of each change of the element's values; a hook for elements that redo what they draw from them. */
    open fun notifyChanged() {
    }

    /** Values the element draws with unless told otherwise. */
    val defaults = Defaults()

    /**
     * Handlers are looked up through Hub on each call rather than kept in a field.
     */
    fun hub(): NodeEvents<ElementModel> = Hub.forElement(this)

    /** Whether [point], given in the parent's space, lies on this element. */
    fun contains(point: Dimensions): Boolean =
        point.x >= position.x && point.y >= position.y &&
            point.x < position.x + bounds.x && point.y < position.y + bounds.y

    /**
     * Kept in insertion order; draw and childAt work on filtered copies, so this order decides
     * only key input and ties.
     */
    private val children = ArrayList<ElementModel>()

    fun children(): List<ElementModel> = children

    fun <T : ElementModel> addChild(child: T): T {
        // Duplicates are not checked; adding a child twice lists it twice.
        children += child
        return child
    }

    fun removeChild(child: ElementModel) {
        // Removes one occurrence, and a child that is absent is ignored.
        children -= child
    }

    fun setDimensions(dimensions: Dimensions) {
        // Sets the size kept in bounds; position is left as it was.
        bounds = dimensions
    }

    /**
     * Returns the same Dimensions object that bounds holds.
     */
    fun getTransform(): Dimensions = bounds

    /** Lays the children out again; elements that follow their parent's size override it. */
    open fun updatePosition() {
        // The recursion reaches every descendant, hidden ones included.
        children.forEach { it.updatePosition() }
    }

    open fun tick() {
        // Ticks every descendant, hidden ones included.
        children.forEach { it.tick() }
    }

    /** Scales what is drawn after this call by [scale]. */
    open fun applyScale(context: DrawContext, scale: Float) {
        // Scales x and y only, leaving z at 1: with scale 2, a point at local (5, 5) lands 10
        // units from the element's origin.
        context.matrices.peek().positionMatrix.scale(scale, scale, 1f)
    }

    /** Draws the visible children, deepest first, each moved to its position and scaled by its [drawScale]. */
    open fun draw(context: DrawContext, delta: Float) {
        // filter and sortedBy build a new list, so children is not reordered; the sort is stable,
        // so children with equal z draw in the order they were added.
        children.filter { it.visible }.sortedBy { it.z }.forEach { child ->
            context.matrices.push()
            // The finally pops the matrix even if a child's draw throws, so pushes and pops stay
            // paired.
            try {
                // The translation comes before the scale, so position is in the parent's units and
                // is not scaled by drawScale.
                context.matrices.peek().positionMatrix.translate(child.position.x.toFloat(), child.position.y.toFloat(), 0f)
                child.applyScale(context, child.drawScale)
                child.draw(context, delta)
            } finally {
                context.matrices.pop()
            }
        }
    }

    fun drawHudLayers(context: DrawContext, delta: Float) = draw(context, delta)

    /**
     * On equal z the first-added child wins, since maxByOrNull keeps the first maximum.
     */
    private fun childAt(mouse: Dimensions): ElementModel? =
        children.filter { it.visible && it.contains(mouse) }.maxByOrNull { it.z }

    /** Gives a press of [button] at [mouse] to the element under it; true when an element took it. */
    open fun isClickAllowed(mouse: Dimensions, button: Int): Boolean {
        // No visible child under the mouse means the press is not taken.
        val child = childAt(mouse) ?: return false
        // Moves into the child's space by subtracting its position: a press at (50, 30) on a child
        // at (40, 20) arrives as (10, 10).
        val local = mouse - child.position
        // The deepest element under the mouse gets the press first, so a child's own children take
        // precedence over events fired on the child.
        if (child.isClickAllowed(local, button)) return true
        // Fires the click and then a KeyBindingEntry, and returns true whatever the handlers do.
        child.hub().fire(ClickEvent(local, button, true))
        child.hub().fire(KeyBindingEntry(local, button))
        return true
    }

    open fun isReleaseAllowed(mouse: Dimensions, button: Int): Boolean {
        val child = childAt(mouse) ?: return false
        val local = mouse - child.position
        if (child.isReleaseAllowed(local, button)) return true
        // A release fires only the ClickEvent, with false where a press passes true.
        child.hub().fire(ClickEvent(local, button, false))
        return true
    }

    open fun isScrollAllowed(mouse: Dimensions, vertical: Double, horizontal: Double): Boolean {
        val child = childAt(mouse) ?: return false
        val local = mouse - child.position
        if (child.isScrollAllowed(local, vertical, horizontal)) return true
        // Only the vertical amount is passed on, narrowed to a Float in a FloatBox.
        child.hub().fire(FloatBox(vertical.toFloat()))
        return true
    }

    /** Keys go to the children that take them; a plain element takes none. */
    open fun isKeyPressAllowed(keyCode: Int): Boolean =
        children.any { it.visible && it.isKeyPressAllowed(keyCode) }

    /**
     * any stops at the first child that accepts, so later children are not offered the key.
     */
    open fun isKeyReleaseAllowed(keyCode: Int): Boolean =
        children.any { it.visible && it.isKeyReleaseAllowed(keyCode) }

    open fun isCharTypedAllowed(codepoint: Char, modifiers: Int): Boolean =
        children.any { it.visible && it.isCharTypedAllowed(codepoint, modifiers) }

    companion object {
        const val LEFT = 0
        const val RIGHT = 1
    }

    class Defaults {
        /** Fill colour, ARGB. */
        var paint: Int = 0xFFFFFFFF.toInt()
    }
}
