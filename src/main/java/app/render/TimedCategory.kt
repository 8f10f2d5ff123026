/*
 * Pairs an optional category with an optional time mark, both serialized by Gson under fixed field
 * names.
 */
package app.render

import app.annotations.Keep
import app.codec2.Alias
import app.model.Category
import app.time.elapsedSince
import com.google.gson.annotations.SerializedName
import kotlin.time.ComparableTimeMark
import kotlin.time.Duration

@Keep
@Alias("FlagsMembersTransformer")
internal data class TimedCategory(
    @SerializedName("category") val category: Category?,
    @SerializedName("homecoming") val homecoming: ComparableTimeMark?
) {
    /**
     * Null when no time mark is set, otherwise the time elapsed since it.
     */
    val elapsed: Duration?
        get() = homecoming?.let { elapsedSince(it) }
}
