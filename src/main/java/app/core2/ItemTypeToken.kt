/*
 * A Gson TypeToken subclass whose captured type is a single LocationData, not a collection.
 */
package app.core2

import app.input.LocationData
import com.google.gson.reflect.TypeToken

public class ItemTypeToken : TypeToken<LocationData> {

    constructor()
}
