package sorting

import app.api.ObjectOptions
import wrappers.Wrapper

    /** Creates a wrapper with its flag explicitly set to false. */
    fun <T> wrap(options: ObjectOptions, initialValue: T): Wrapper<T> =
            Wrapper(options, initialValue, false)

    /** Creates a wrapper leaving the flag at the constructor's default. */
    fun <T> wrapDefault(options: ObjectOptions, initialValue: T): Wrapper<T> =
            Wrapper(options, initialValue)
