package app.annotations

import kotlin.ReplaceWith
import unnamed.Marker

@Deprecated("Use EngineHost instead", ReplaceWith(expression = "EngineHost"))
@Marker
fun legacy() {
    
}
