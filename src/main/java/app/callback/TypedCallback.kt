/*
 * Bundles a callback with a reflected type and the executor it should run on.
 */
package app.callback

import java.lang.reflect.Type
import java.util.concurrent.Executor

internal data class TypedCallback<T>(
    val type: Type,
    val executor: Executor,
    val callback: (T) -> Unit,
)
