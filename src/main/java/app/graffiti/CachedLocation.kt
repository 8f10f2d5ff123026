package app.graffiti

import app.input.LocationData
import app.location.LocationFormatter
import ru.pridazo.evoplus.api.game.Location
import unnamed.Marker

class CachedLocation(val data: LocationData) : Location {

    @Marker
    override fun getDisplayName() = LocationFormatter.format(data)

    @Marker
    override fun getId() = data.getId()

}
