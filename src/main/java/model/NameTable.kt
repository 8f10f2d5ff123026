/*
 * Gson model holding one string-to-string map under the JSON key names.
 */
package model

import app.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NameTable(
    @SerializedName("names") val names: Map<String, String> = emptyMap()
)
