/*
 * Turns a future of B, supplied by a subclass, into a shared future of Job? that callers wait on.
 * subscribe asks the subclass for a new delegate. On success it passes the value through convert.
 * On failure it logs a warning and completes with null. A finished future is replaced first, so
 * holders of the old one keep the old result. awaitResult waits at most 30 seconds and gives null
 * on timeout or failure.
 */
package app.async

import app.cache.functions.Job
import app.codec2.ResultSource
import app.logging.LoggerFactory2
import unnamed.Marker
import java.lang.reflect.Type
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

abstract class AbstractFutureAdapter<B : Any>(@Marker private val type: Type) : ResultSource {
    @Marker
    private var future: CompletableFuture<Job?> = CompletableFuture()

    @Marker
    fun resultType(): Type = type

    @Marker
    abstract fun createFuture(): CompletableFuture<B>

    @Marker
    abstract fun convert(value: B): Job?

    @Marker
    override fun resultFuture(): CompletableFuture<Job?> = future

    @Marker
    override fun awaitResult(): Job? = try {
        future.get(30, TimeUnit.SECONDS)
    } catch (exception: InterruptedException) {
        // Restores the interrupt flag so callers further up still see the interruption.
        Thread.currentThread().interrupt()
        null
    } catch (exception: Exception) {
        null
    }

    @Marker
    override fun isResolved(): Boolean = future.isDone && awaitResult() != null

    @Marker
    override fun subscribe(): CompletableFuture<Job?> {
        if (future.isDone || future.isCancelled) {
            future = CompletableFuture()
        }
        val delegate = createFuture()
        // The callback reads the field when it runs, so a later subscribe can receive this
        // delegate's result; exceptionally also catches exceptions thrown by convert.
        delegate.thenAccept { value ->
            future.complete(convert(value))
        }.exceptionally { failure ->
            LoggerFactory2.getLogger(this::class.java.simpleName).warn(decode("", 0xa36f1ab4.toInt() xor 0xb38d6a9) + failure.message)
            // Completing with null lets waiters return at once instead of timing out.
            future.complete(null)
            null
        }
        return future
    }
}

// XORs each character with key + its index.
private fun decode(value: String, key: Int): String {
    val chars = value.toCharArray()
    for (index in chars.indices) {
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
