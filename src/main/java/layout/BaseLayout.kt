/*
 * A layout pass exchanges three values held here: the room the parent gives, where the parent
 * placed the node, and the size the node measured. A parent calls refresh on each child, which
 * stores the room and then runs the subclass's layout. That layout reads constraints and reports
 * its result through setSize, which the parent reads back with dimensions.
 */
package layout

import app.core2.Dimensions
import vector.Size

/**
 * A node of a layout tree. Its parent hands it the room it has ([attach], [constraints]) and places it
 * ([setPosition]); [layout] places its own [children] and measures it ([setSize], [dimensions]).
 * [size] is its padding, [offset] the room kept around it, [bounds] where it sits in its slot (fractions).
 */
abstract class BaseLayout {
    val children: MutableList<BaseLayout> = ArrayList()

    var isVisible: Boolean = true

    /** While false, the node is not offered input. */
    var isEnabled: Boolean = true

    /**
     * From Java the setter is called setPadding, matching what the value holds rather than the
     * property's name.
     */
    @set:JvmName("setPadding")
    var size: Dimensions = Dimensions()

    var offset: Size = Size()

    var anchor: Size = Size()

    var spacing: Double = 0.0

    /** Whether the node takes the width of its content rather than the width it was given. */
    var vertical: Boolean = false

    /** Where content starts across the room given: 0 at the start, 1 at the end. */
    var alignment: Double = 0.0

    private var placed = Size()

    private var measured = Size()

    private var room = Size()

    abstract fun layout()

    /**
     * Gives back the last size passed to setSize, which is a zero Size until the first layout.
     */
    fun dimensions(): Size = measured

    fun setSize(size: Size) {
        measured = size
    }

    fun setPosition(position: Size) {
        placed = position
    }

    fun offset(): Size = offset

    fun bounds(): Size = anchor

    fun spacing(): Double = spacing

    fun isVertical(): Boolean = vertical

    fun constraints(): Size = room

    /** Takes the room that the parent gives. */
    fun attach(constraints: Size) {
        room = constraints
    }

    /** Takes the room that the parent gives and lays the node out in it. */
    fun refresh(constraints: Size) {
        // The room must be stored before layout runs, because layout reads it through constraints.
        attach(constraints)
        layout()
    }

    /** The start of content of width [extent] past a padding of [start], placed by [alignment]. */
    fun computeRatio(start: Double, extent: Double): Double = start + (extent - 2 * start).coerceAtLeast(0.0) * alignment
}
