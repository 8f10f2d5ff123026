/*
 * Holds a nullable title, a subtitle and a prefix flag that defaults to false, each tied to a
 * same-named JSON key.
 */
package model

import app.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Header(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("prefix") val prefix: Boolean = false
)
