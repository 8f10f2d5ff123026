/*
 * startTimer wraps the task in a Runnable that runs only when the handle's claimRun allows it, and
 * logs any exception. ASYNC timers go to AppDirectories.executor as one-shot or fixed-rate jobs.
 * The others become ScheduledTasks in a copy-on-write list, and tick listeners filter that list by
 * mode and due state and run the matches in descending priority. Cancelling the handle cancels the
 * future or removes the task from the list.
 */
package app.core

import api.response.ScheduledTask
import app.codec2.Task
import app.hud.ExecutionMode
import app.timer.TimerHandle
import app.timer.dsl.TimerBuilder
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import org.slf4j.LoggerFactory
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration

/**
 * Runs timers: [ExecutionMode.ASYNC] ones on the pool of [AppDirectories.executor] by its clock, the others
 * at the start ([ExecutionMode.TICK_PRE]) or end ([ExecutionMode.TICK_POST]) of a client tick once due,
 * on the client thread, or handed to the pool when async.
 */
object TimerEngine {
    private val logger = LoggerFactory.getLogger(TimerEngine::class.java)
    private val ids = AtomicInteger()
    private val tickTasks = CopyOnWriteArrayList<Task>()

    /**
     * Object initialisation runs on first access, so the tick listeners exist only once
     * TimerEngine has been touched.
     */
    init {
        ClientTickEvents.START_CLIENT_TICK.register { runDue(ExecutionMode.TICK_PRE) }
        ClientTickEvents.END_CLIENT_TICK.register { runDue(ExecutionMode.TICK_POST) }
    }

    /** A timer run on the client thread at the end of the ticks it falls due in. */
    fun startSimple(delay: Duration, period: Duration, maxRuns: Int, task: TimerBuilder.() -> Unit): TimerHandle =
        startTimer(delay, period, maxRuns, isAsync = false, executionMode = ExecutionMode.TICK_POST, task = task)

    fun startTimer(
        delay: Duration,
        period: Duration,
        maxRuns: Int,
        isAsync: Boolean,
        executionMode: ExecutionMode,
        task: TimerBuilder.() -> Unit,
    ): TimerHandle {
        val handle = TimerHandle(maxRuns)
        val builder = TimerBuilder().also { it.handle = handle }
        val run = Runnable {
            if (handle.claimRun()) {
                runCatching { builder.task() }.onFailure { logger.error("", it) }
            }
        }
        if (executionMode == ExecutionMode.ASYNC) {
            // One-shot when maxRuns is 1 or the period is zero or negative; e.g. a delay of 2s
            // with period 0 runs once after 2s, even when maxRuns is 5.
            val future = if (maxRuns == 1 || !period.isPositive()) {
                AppDirectories.executor.schedule(run, delay.inWholeNanoseconds, TimeUnit.NANOSECONDS)
            } else {
                AppDirectories.executor.scheduleAtFixedRate(
                    run, delay.inWholeNanoseconds, period.inWholeNanoseconds, TimeUnit.NANOSECONDS,
                )
            }
            // cancel(false) lets a run already in progress finish.
            handle.onCancel { future.cancel(false) }
        } else {
            val scheduled = ScheduledTask(ids.incrementAndGet(), { run.run() }, 0, delay, period, !isAsync, executionMode)
            handle.onCancel {
                scheduled.cancel()
                tickTasks.remove(scheduled)
            }
            tickTasks += scheduled
        }
        return handle
    }

    private fun runDue(mode: ExecutionMode) {
        // filter copies the matches first, so tasks added or removed while these run take effect
        // on a later tick.
        tickTasks.filter { it.mode == mode && it.isDue() }
            .sortedByDescending { it.priority }
            .forEach { task ->
                runCatching { task.execute() }.onFailure { logger.error("", it) }
            }
    }
}
