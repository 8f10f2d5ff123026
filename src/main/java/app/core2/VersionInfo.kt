package app.core2

import app.annotations.Keep
import com.google.gson.annotations.SerializedName
import unnamed.Marker

/**
 * An object with nothing but a long value named "version".
 * @property version The version
 */
@Keep internal data class VersionInfo @Marker constructor(@SerializedName("version") val version: Long = 0)
