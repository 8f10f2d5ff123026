/*
 * Holds a widget's enabled flag and its align, origin and scale vectors, serialized by Gson under
 * the names given. Each vector getter replaces a missing value with a default and stores it in the
 * field, so later reads return that same object.
 */
package app.annotations

import app.codec2.Alias
import app.core2.Dimensions
import com.google.gson.annotations.SerializedName

@Keep
@Alias("FlagsMembersTransformer")
class WidgetValue(
    enabled: Boolean,
    align: Dimensions,
    origin: Dimensions,
    scale: Dimensions
) {
    // Gson can leave these fields null, so the getters fall back to defaults
    @SerializedName("align")
    var align: Dimensions = align
        get() {
            if (field == null) {
                field = Dimensions.zero()
            }
            return field
        }

    @SerializedName("scale")
    var scale: Dimensions = scale
        get() {
            if (field == null) {
                // Scale falls back to 1 on every axis rather than zero, so a missing value leaves
                // size unchanged instead of collapsing it.
                field = PositionFactory.create(1.0, 1.0, 1.0)
            }
            return field
        }

    @SerializedName("origin")
    var origin: Dimensions = origin
        get() {
            if (field == null) {
                field = Dimensions.zero()
            }
            return field
        }

    @SerializedName("enabled")
    var enabled: Boolean = enabled
}
