/*
 * Cooldown record for one draw, read from and written to JSON by Gson under keys matching the
 * property names.
 */
package model

import app.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DrawCooldown(
    @SerializedName("drawId") val drawId: String = "",
    @SerializedName("expiresAt") val expiresAt: Long = 0L,
    @SerializedName("ttlRemainingMs") val ttlRemainingMs: Long = 0L,
    @SerializedName("globalCdMs") val globalCdMs: Long = 0L,
    @SerializedName("spaceCdMs") val spaceCdMs: Long = 0L
)
