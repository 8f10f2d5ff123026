package app.base

import app.annotations.Keep
import com.google.gson.annotations.SerializedName

/** A graffiti placed on a server, as the web service lists it: which one, on which block face, how turned. */
@Keep
data class GraffitiPlacement(
    @SerializedName("id") val id: String = "",
    @SerializedName("x") val x: Int = 0,
    @SerializedName("y") val y: Int = 0,
    @SerializedName("z") val z: Int = 0,
    @SerializedName("orientation") val orientation: Orientation = Orientation.UP,
    @SerializedName("rotation") val rotation: Double = 0.0,
)
