/*
 * Offers one background-loaded Job four ways: two futures, a direct read and a resolved check.
 */
package app.codec2

import app.cache.functions.Job
import java.util.concurrent.CompletableFuture

/** Something that loads a [Job] in the background and hands it out once resolved. */
interface ResultSource {
    fun resultFuture(): CompletableFuture<Job?>

    fun awaitResult(): Job?

    fun isResolved(): Boolean

    fun subscribe(): CompletableFuture<Job?>
}
