/*
 * Defines a Gson-mapped record holding a graffiti entry's id, name, description and list of
 * Graffiti, whose text fields take their defaults from decodeText.
 */
package app.graffiti

import app.annotations.JsonModel
import app.graffiti.model.Graffiti
import com.google.gson.annotations.SerializedName

@JsonModel
data class GraffitiInfo(
    @SerializedName("id")val id: String = decodeText("", 1634593428 + 145820286),
    @SerializedName("name")val name: String = decodeText("", 1248937405 - -531476309),
    @SerializedName("description")val description: String = decodeText("", 1506901958 - -273511756),
    @SerializedName("graffiti")val graffiti: List<Graffiti> = emptyList()
)

/**
 * Builds a string of the same length in which each character is XORed with i plus its index, so
 * the character at index 3 is XORed with i + 3.
 */
private fun decodeText(s: String, i: Int): String {
    val cs = s.toCharArray()
    for (i1 in cs.indices) {
        cs[i1] = (cs[i1].code xor (i + i1)).toChar()
    }
    return String(cs)
}
