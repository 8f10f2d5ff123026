/*
 * An immutable record tying a Double to its SourceRef and a TimeMark, whose elapsedNow() gives its
 * age.
 */
package app.core2

import app.callback.SourceRef
import kotlin.time.TimeMark

public data class TimedValue(
    public val source: SourceRef,
    public val mark: TimeMark,
    public val value: Double
)
