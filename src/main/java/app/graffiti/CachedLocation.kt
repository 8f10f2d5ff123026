/*
 * Wraps LocationData as a Location, formatting the display name on each call and forwarding the
 * id.
 */
package app.graffiti

import app.input.LocationData
import app.client.formatLocation
import ru.pridazo.evoplus.api.game.Location
import unnamed.Marker

class CachedLocation(val data: LocationData) : Location {

    @Marker
    override fun getDisplayName() = formatLocation(data)

    @Marker
    override fun getId() = data.getId()

}
