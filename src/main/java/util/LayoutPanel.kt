/*
 * Each visible child gets the panel's room with its height set to zero, is placed at one shared x,
 * and is stacked by its size plus offset, with spacing between children. The panel's width fits
 * the widest child only when vertical is set.
 */
package util

import layout.BaseLayout
import vector.vectorOf

class LayoutPanel : BaseLayout() {
    // Stacks the visible children one below the other and sizes itself to fit them.
    override fun layout() {
        // With no children the panel is just its padding: twice the padding height, and twice the
        // padding width when vertical is set.
        if (children.isEmpty()) {
            setSize(
                vectorOf(
                    if (isVertical()) size.width * 2.0 else dimensions().width,
                    size.height * 2.0
                )
            )
            return
        }

        val refresher = constraints().copy(height = 0.0)
        // With a padding width of 4, a room width of 100 and alignment 0.5, x is 4 + (100 − 8) ×
        // 0.5 = 50.
        val xPosition = computeRatio(size.width, refresher.width)
        var yPosition = 0.0
        var width = 0.0
        children.forEach { child ->
            if (child.isVisible) {
                val childSize = child.dimensions().offsetBy(child.offset())
                child.setPosition(vectorOf(xPosition, yPosition + childSize.height * child.bounds().height + size.height))
                child.attach(refresher)
                child.refresh(refresher)
                if (childSize.width > width) {
                    width = childSize.width
                }
                yPosition += childSize.height + spacing()
            }
        }
        // Take visible heights 10 and 20, spacing 5 and padding height 3: yPosition reaches 40, so
        // the height is 40 − 5 + 6 = 41.
        setSize(
            vectorOf(
                if (isVertical()) width + size.width * 2 else dimensions().width,
                yPosition - spacing() + size.height * 2
            )
        )
    }
}
