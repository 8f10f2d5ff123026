package api.response

import app.core2.Dimensions

/** How an element clips what it draws: the clip rectangle's corners and whether clipping is on, strict or inclusive. */
data class ScissorState(
    val start: Dimensions?,
    val end: Dimensions?,
    val active: Boolean,
    val strict: Boolean,
    val inclusive: Boolean,
)
