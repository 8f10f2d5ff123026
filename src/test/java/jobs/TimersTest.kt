/*
 * Exercises the mod's scheduling helpers through the host: timers run on client ticks or on a
 * background pool, work handed to the client thread and awaited, TimedCache cooldowns, and a
 * future adapter that must answer without blocking. Tick-bound work advances only when a tick line
 * is sent to the host.
 */
package jobs

import api.response.ScheduledTask
import app.async.AbstractFutureAdapter
import app.cache.functions.Job
import app.codec.runAndAwait
import app.codec.runInBackground
import app.codec.runOnMainThread
import app.codec.timerAsync
import app.codec.timerAsyncFull
import app.codec.timerCounted
import app.codec.timerSync
import app.core.TimedCache
import app.hud.ExecutionMode
import harness.ModHost
import net.minecraft.class_310
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotSame
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class TimersTest {
    private val main: Thread get() = class_310.method_1551().thread

    @Test
    fun `timers run on the client tick once due, as often as asked`() {
        ModHost.startLog
        val once = CopyOnWriteArrayList<Thread>()
        val counted = CopyOnWriteArrayList<Int>()
        val cancelled = CopyOnWriteArrayList<Int>()
        val single = timerSync(120.milliseconds) { once += Thread.currentThread() }
        // Zero delay and period run it once per tick; handle.runs counts from 1 and maxRuns 3
        // stops it, so six ticks give only 1, 2, 3.
        timerCounted(delay = 0.milliseconds, period = 0.milliseconds, maxRuns = 3) { counted += handle.runs }
        val stopped = timerCounted(delay = 0.milliseconds, period = 0.milliseconds) { cancelled += handle.runs }
        ModHost.run("tick")
        assertEquals(emptyList<Thread>(), once, "not due yet")
        stopped.cancel()
        // The host sleeps 50 ms between the ticks of one line, about 200 ms for five, past the 120
        // ms delay.
        ModHost.run("tick 5")
        assertEquals(listOf(main), once)
        assertTrue(single.isCancelled)
        assertEquals(listOf(1, 2, 3), counted)
        assertEquals(listOf(1), cancelled)
    }

    @Test
    fun `async timers and background work leave the client thread`() {
        ModHost.startLog
        val async = CompletableFuture<Thread>()
        timerAsync(0.milliseconds) { async.complete(Thread.currentThread()) }
        ModHost.run("tick")
        assertNotSame(main, async.get(2, TimeUnit.SECONDS))
        // On the pool's own clock, no tick needed: as many runs as asked, then none
        val pooled = CopyOnWriteArrayList<Int>()
        // Delay 10 ms and period 20 ms put the runs near 10 and 30 ms; the 200 ms sleep leaves
        // room to see that a third never comes.
        val twice = timerAsyncFull(10.milliseconds, 20.milliseconds, 2, ExecutionMode.ASYNC) { pooled += handle.runs }
        Thread.sleep(200)
        assertEquals(listOf(1, 2), pooled)
        assertTrue(twice.isCancelled)
        val background = CompletableFuture<Thread>()
        runInBackground { background.complete(Thread.currentThread()) }
        assertNotSame(main, background.get(2, TimeUnit.SECONDS))
        assertThrows(IllegalArgumentException::class.java) { ScheduledTask(0, {}, 0, 0.seconds, 0.seconds, true, ExecutionMode.ASYNC) }
    }

    @Test
    fun `work is handed to the client thread and awaited`() {
        ModHost.startLog
        var inline: Thread? = null
        // Called on the client thread, the block runs at once, not queued, so inline is set by the
        // next line.
        runOnMainThread { inline = Thread.currentThread() }
        assertSame(main, inline)
        assertEquals(7, runAndAwait { 7 })
        val queued = CompletableFuture<Thread>()
        val awaited = CompletableFuture.supplyAsync {
            runOnMainThread { queued.complete(Thread.currentThread()) }
            runAndAwait(3.seconds) { Thread.currentThread() }
        }
        // From the pool thread both blocks are queued and run only when a tick drains them, so
        // ticks go on until the waiting call returns.
        while (!awaited.isDone) ModHost.run("tick")
        assertSame(main, queued.get())
        assertSame(main, awaited.get())
        val client = class_310.method_1551()
        // A stopped client makes runAndAwait give null; the flag is restored for the tests that
        // follow.
        client.running = false
        try {
            assertNull(runAndAwait { 1 }, "client stopped")
        } finally {
            client.running = true
        }
    }

    @Test
    fun `cooldowns run out, the longer of the global and the channel's counting`() {
        // put takes a key, a global cooldown and the key's own cooldown, both in ms.
        TimedCache.put("t2-a", 0, 300)
        assertFalse(TimedCache.isExpired("t2-a"))
        assertTrue(TimedCache.remaining("t2-a") in 200.milliseconds..300.milliseconds)
        assertTrue(TimedCache.isExpired("t2-b"))
        TimedCache.put("t2-b", 1000, 100)
        assertTrue(TimedCache.remaining("t2-b") > 900.milliseconds, "global cooldown")
        assertTrue(TimedCache.remaining("t2-c") > 900.milliseconds, "global cooldown for every channel")
        // A later put replaces the global cooldown: this 0 ends the 1000 ms set with t2-b, or t2-a
        // could not be expired here.
        TimedCache.put("t2-a", 0, 0)
        assertTrue(TimedCache.isExpired("t2-a"))
        Thread.sleep(120)
        TimedCache.put("t2-c", 0, 50)
        // t2-b's own 100 ms passed in the 120 ms sleep with the global at 0; t2-c's 50 ms passes
        // in the next 80 ms.
        assertTrue(TimedCache.isExpired("t2-b"))
        Thread.sleep(80)
        assertTrue(TimedCache.isExpired("t2-c"))
    }

    @Test
    fun `a pending result tells at once that it is not resolved`() {
        val source = object : AbstractFutureAdapter<String>(String::class.java) {
            override fun createFuture() = CompletableFuture<String>()
            override fun convert(value: String): Job? = null
        }
        // The future never completes, so isResolved must answer false without waiting on it; one
        // second bounds the check.
        source.subscribe()
        val started = System.nanoTime()
        assertFalse(source.isResolved())
        assertTrue(System.nanoTime() - started < 1_000_000_000L)
    }
}
