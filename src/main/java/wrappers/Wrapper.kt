package wrappers

import app.api.ObjectOptions

/** Wraps a value together with the options it was made with and a flag, true unless said otherwise. */
class Wrapper<T>(val options: ObjectOptions, var value: T, val flag: Boolean = true)
