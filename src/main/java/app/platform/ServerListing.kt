/*
 * Declares data mapped by Gson from the keys server, location and items, where every field has an
 * empty or null default.
 */
package app.platform

import app.annotations.Keep
import app.base.GraffitiPlacement
import com.google.gson.annotations.SerializedName

@Keep
data class ServerListing(
    @SerializedName("server")
    val server: String? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("items")
    val items: List<GraffitiPlacement> = emptyList(),

)
