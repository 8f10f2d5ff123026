/*
 * Defines a contract for types that expose a Key as a read-only property.
 */
package app.annotation

import model.Key
import unnamed.Marker

interface Keyed {

    @get:Marker
    val key: Key
}
