/*
 * A Gson TypeToken subclass that keeps List<ElementRecord> so its element type survives erasure.
 */
package app.core2

import app.annotation.ElementRecord
import com.google.gson.reflect.TypeToken

public class ElementListTypeToken : TypeToken<List<ElementRecord>> {

    constructor()
}
