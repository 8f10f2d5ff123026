package app.graffiti.model

import app.annotations.JsonModel
import com.google.gson.annotations.SerializedName

/** One graffiti of a pack, as the web service lists it. */
@JsonModel
data class Graffiti(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = ""
)
