package app.api

/** Options that a `wrappers.Wrapper` is made with (see `sorting/WrapperFactory.kt`). */
open class ObjectOptions
