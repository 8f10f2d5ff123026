package app.auth

import app.base.NumberSource

/** One run of `runPipeline`: its [doc] index, the number it compares against and the [source] it started from. */
class AuthSession(val doc: Int, val compare: Number, val source: NumberSource)
