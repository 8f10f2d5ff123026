/*
 * Holds one decal placement record, with each property mapped to its JSON key through Gson
 * SerializedName annotations.
 */
package decal

import app.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * All seven properties are read-only, and the data class bases equality on all of them.
 */
@Keep
data class Decal(
    @SerializedName("pack")
    val pack: String,

    @SerializedName("graffiti")
    val graffiti: String,

    @SerializedName("x")
    val x: Double,

    @SerializedName("y")
    val y: Double,

    @SerializedName("z")
    val z: Double,

    @SerializedName("rotation")
    val rotation: Double,

    @SerializedName("face")
    val face:  String
)
