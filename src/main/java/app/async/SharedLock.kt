package app.async

/** An object whose monitor guards state shared between threads. */
open class SharedLock
