/*
 * An event node keeping an id and an overlay scale.
 */
package app.ui

import graph.EventNode

/** A node, known by [id], that hosts an overlay drawn at its scale; events about the overlay fire on it. */
open class OverlayHost(val id: String) : EventNode {
    /**
     * Starts at 1; setScale stores any value.
     */
    private var scale = 1.0f

    fun setScale(value: Float) {
        scale = value
    }
}
