package app.codec

import app.timer.dsl.TimerBuilder
import unnamed.Marker

/**
 * DSL 入口
 */
@Marker
fun timer(block: TimerBuilder.() -> Unit = {}): TimerBuilder =
    TimerBuilder().apply(block)

/**
 * 创建 TimerBuilder，先以 delayMs 调用 addValues，再应用 block
 */
@Marker
fun timerFor(delayMs: Int, block: TimerBuilder.() -> Unit = {}): TimerBuilder =
    TimerBuilder()
        .apply { addValues(listOf(delayMs)) }
        .apply(block)
