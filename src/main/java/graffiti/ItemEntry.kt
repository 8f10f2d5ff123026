package graffiti

import com.google.gson.annotations.SerializedName

data class ItemEntry(
    @SerializedName("drawId") val drawId: String = "",
    @SerializedName("pack") val pack: String = "",
    @SerializedName("graffiti") val graffiti: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("x") val x: Double = 0.0,
    @SerializedName("y") val y: Double = 0.0,
    @SerializedName("z") val z: Double = 0.0,
    @SerializedName("rotation") val rotation: Double = 0.0,
    @SerializedName("face") val face: String = "",
    @SerializedName("player") val player: String = "",
    @SerializedName("width") val width: Int = 16,
    @SerializedName("height") val height: Int = 16,
    @SerializedName("textureUrl") val textureUrl: String = "",
    @SerializedName("expiresAt") val expiresAt: Long = 0L,
    @SerializedName("ttlRemainingMs") val ttlRemainingMs: Long = 0L
)
