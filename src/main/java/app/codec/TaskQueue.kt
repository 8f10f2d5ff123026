/*
 * Top-level helpers that hand blocks to schedulers without callers building timers or threads
 * themselves. Timer helpers forward to TimerEngine: startSimple when no execution mode is given,
 * startTimer with an isAsync flag otherwise. One-shot variants pass delay as both delay and period
 * with maxRuns 1, while the counted and full variants take period and maxRuns from the caller. The
 * remaining helpers send plain tasks to the client scheduler, a background executor or a JVM
 * shutdown hook.
 */
package app.codec

import app.client.ClientAccess
import app.core.AppDirectories
import app.core.TimerEngine
import app.hud.ExecutionMode
import app.time.Durations
import app.timer.TimerHandle
import app.timer.dsl.TimerBuilder
import unnamed.Marker
import kotlin.concurrent.thread
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

@Marker
fun timer(
    delay: Duration = Durations.seconds(1),
    task: TimerBuilder.() -> Unit,
): TimerHandle =
    TimerEngine.startSimple(
        delay = delay,
        period = delay,
        maxRuns = 1,
        task = task,
    )

/**
 * Identical to timerSync except that isAsync is true.
 */
@Marker
fun timerAsync(
    delay: Duration = Durations.seconds(1),
    executionMode: ExecutionMode = ExecutionMode.TICK_POST,
    task: TimerBuilder.() -> Unit,
): TimerHandle =
    TimerEngine.startTimer(
        delay = delay,
        period = delay,
        maxRuns = 1,
        isAsync = true,
        executionMode =  executionMode,
        task = task
    )

@Marker
fun timerSync(
    delay: Duration = Durations.seconds(1),
    executionMode: ExecutionMode = ExecutionMode.TICK_POST,
    task: TimerBuilder.() -> Unit,
): TimerHandle =
    TimerEngine.startTimer(
        delay = delay,
        period = delay,
        maxRuns = 1,
        isAsync = false,
        executionMode = executionMode,
        task = task
    )

/**
 * maxRuns defaults to -1 and is passed through unchanged, so TimerEngine decides how a negative
 * count is treated.
 */
@Marker
fun timerCounted(
    delay: Duration = Durations.seconds(1),
    period: Duration = Durations.seconds(1),
    maxRuns: Int = -1,
    task: TimerBuilder.() -> Unit,
): TimerHandle = TimerEngine.startSimple(
    delay = delay,
    period = period,
    maxRuns = maxRuns,
    task = task,
)

@Marker
fun timerAsyncFull(
    delay: Duration = Durations.seconds(1),
    period: Duration = Durations.seconds(1),
    maxRuns: Int = -1,
    executionMode: ExecutionMode = ExecutionMode.TICK_POST,
    task: TimerBuilder.() -> Unit,
): TimerHandle = TimerEngine.startTimer(
    delay = delay,
    period = period,
    maxRuns = maxRuns,
    isAsync = true,
    executionMode =  executionMode,
    task = task,
)

@Marker
fun timerSyncFull(
    delay: Duration = Durations.seconds(1),
    period: Duration = Durations.seconds(1),
    maxRuns: Int = -1,
    executionMode: ExecutionMode = ExecutionMode.TICK_POST,
    task: TimerBuilder.() -> Unit,
): TimerHandle = TimerEngine.startTimer(
    delay = delay,
    period = period,
    maxRuns = maxRuns,
    isAsync = false,
    executionMode =  executionMode,
    task = task,
)

/**
 * Returns null when method_22108 is false. When method_18854 is true, the task runs inline and its
 * value is returned. Otherwise the task goes to method_5385, and the caller blocks for up to
 * timeout, converted to nanoseconds, so 1.seconds waits at most 1,000,000,000 ns.
 */
@Marker
fun <T> runAndAwait(
    timeout: Duration = 1.seconds,
    task: () -> T,
): T? = if (ClientAccess.Scheduler.client().method_22108().not()) null
        else if (ClientAccess.Scheduler.client().method_18854()) task()
        else ClientAccess.Scheduler.client().method_5385 { task() }.get(
            timeout.inWholeNanoseconds,
            java.util.concurrent.TimeUnit.NANOSECONDS,
        )

/**
 * Uses the same checks as runAndAwait, but the task is dropped when method_22108 is false and is
 * queued through execute without waiting.
 */
@Marker
fun runOnMainThread(
    task: () -> Unit,
): Unit =
    if (ClientAccess.Scheduler.client().method_22108().not()) Unit
    else if (ClientAccess.Scheduler.client().method_18854()) task()
    else ClientAccess.Scheduler.client().execute(task)

/**
 * Returns as soon as AppDirectories.executor accepts the task, and gives no result or completion
 * signal.
 */
@Marker
fun runInBackground(
    task: () -> Unit,
): Unit = AppDirectories.executor.execute(task)

/**
 * The thread is created unstarted because addShutdownHook rejects a started thread. Each call
 * registers a separate hook.
 */
@Marker
fun onShutdown(
    task: () -> Unit,
): Unit = Runtime.getRuntime().addShutdownHook(
    thread(start = false, block = task)
)
