/*
 * Immutable integer block coordinates with value-based equals and hashCode.
 */
package app.placement

data class BlockCoord(val x: Int, val y: Int, val z: Int)
