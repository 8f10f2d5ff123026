package app.annotations

import app.graffiti.GraffitiInfo
import com.google.gson.annotations.SerializedName

@Keep
data class PackIndex(
   @SerializedName("version") val version: Long = 0L,
   @SerializedName("packs") val packs: List<GraffitiInfo> = emptyList()
)
