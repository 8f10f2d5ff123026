/*
 * A texture record that Gson maps to JSON through the keys named in SerializedName.
 */
package model

import org.jetbrains.annotations.NotNull
import app.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson can use it, and
 * keys missing from the JSON keep these defaults, such as a 16 by 16 size.
 */
@Keep
data class TextureEntry(
    @SerializedName("id")
    @NotNull
    val id: String = "",

    @SerializedName("name")
    @NotNull
    val name: String = "",

    @SerializedName("width")
    val width: Int = 16,

    @SerializedName("height")
    val height: Int = 16,

    @SerializedName("version")
    val version: Long = 0L,

    @SerializedName("textureUrl")
    @NotNull
    val textureUrl: String = ""
)
