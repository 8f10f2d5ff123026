package app.annotation

import app.key.Key
import unnamed.Marker

interface Keyed {

    @get:Marker
    val key: Key
}
