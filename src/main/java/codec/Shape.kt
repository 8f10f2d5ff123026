package codec

import app.core2.Dimensions

/** An effect that moves an element's shape by [offset], from where it is when [relative], else from the origin. */
data class Shape(val relative: Boolean, val offset: Dimensions)
