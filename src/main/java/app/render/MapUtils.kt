/*
 * Creates ConcurrentHashMap-backed maps; mapFromPairs inserts pairs in order, so a duplicate key
 * keeps the last value, and a null key or value throws.
 */
package app.render

import org.jetbrains.annotations.NotNull
import unnamed.Marker
import java.util.concurrent.ConcurrentHashMap

@Marker
@NotNull
fun <A, B> mapFromPairs(@NotNull vararg pairs: Pair<A, B>): MutableMap<A, B> =
    newConcurrentMap<A, B>().apply { putAll(pairs) }

@Marker
@NotNull
fun <A, B> newConcurrentMap(): MutableMap<A, B> = ConcurrentHashMap()
