/*
 * Carries an API error's code, request id and domain as Gson-mapped JSON fields.
 */
package app.input

import app.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes each JSON key, so renaming a property leaves the JSON unchanged.
 */
@Keep data class ApiErrorInfo(
    @SerializedName("code") val code: String,
    @SerializedName("requestId") val requestId: String,
    @SerializedName("domain") val domain: String,
)
