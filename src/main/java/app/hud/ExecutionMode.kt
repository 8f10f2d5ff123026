/*
 * Declaration order fixes the ordinals: ASYNC is 0, TICK_PRE is 1 and TICK_POST is 2.
 */
package app.hud

/** Where a timer's run takes place: on the pool by its own clock, or on the client tick (start or end). */
enum class ExecutionMode {
    ASYNC,
    TICK_PRE,
    TICK_POST,
}
