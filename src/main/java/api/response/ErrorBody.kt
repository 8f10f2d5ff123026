/*
 * Holds an error payload mapped through Gson: each property reads and writes the JSON key named in
 * its @SerializedName, with a default when constructed without it.
 */
package api.response

import app.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ErrorBody(
    @SerializedName("error")
    val error: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("retryAfterMs")
    val retryAfterMs: Long = 0L,
    @SerializedName("globalCdMs")
    val globalCdMs: Long = 0L,
    @SerializedName("spaceCdMs")
    val spaceCdMs: Long = 0L
)
