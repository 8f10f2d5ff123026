/*
 * Three running modes, held by Motion's direction fields.
 */
package response

/** Which way an animation runs: in (showing), out (hiding) or in and then out. */
enum class Direction {
    IN,
    OUT,
    INOUT,
}
