/*
 * Six block faces, one per direction along each axis.
 */
package app.base

/** The face of a block that a graffiti lies on. */
enum class Orientation {
    DOWN,
    UP,
    NORTH,
    SOUTH,
    WEST,
    EAST,
}
