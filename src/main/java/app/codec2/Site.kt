/*
 * Gson-mapped site record with an optional server and a map of names.
 */
package app.codec2

import app.annotations.Keep
import app.base.Server
import com.google.gson.annotations.SerializedName

/**
 * Defaults let Gson-built or hand-built instances omit both fields.
 */
@Keep
data class Site(
    @SerializedName("server") val server: Server? = null,
    @SerializedName("names") val names: Map<String, String> = mapOf(),
)
