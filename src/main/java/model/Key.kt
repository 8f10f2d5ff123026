/*
 * Bundles a page with zoom, index, optional bounds and two flags; equality compares all six
 * fields.
 */
package model

import graph.Page
import model.Bounds
import unnamed.Marker

data class Key @Marker constructor(
    val page: Page,
    val zoom: Int,
    val index: Int,
    val bounds: Bounds?,
    val isInner: Boolean,
    val isOuter: Boolean,
)
