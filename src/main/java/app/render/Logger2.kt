/*
 * Opens a URI via class_156.method_668(); openUrl parses first, throwing URISyntaxException on
 * malformed text.
 */
package app.render

import org.jetbrains.annotations.NotNull
import java.net.URI
import net.minecraft.class_156
import unnamed.Marker

@Marker
fun openUri(@NotNull uri: URI) {
    class_156.method_668().method_673(uri)
}

@Marker
fun openUrl(@NotNull url: String) {
    openUri(URI(url))
}
