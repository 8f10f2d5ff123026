/*
 * A Gson TypeToken subclass that keeps Map<String, Int> so key and value types survive erasure.
 */
package app.core2

import com.google.gson.reflect.TypeToken

public class StringIntMapTypeToken : TypeToken<Map<String, Int>> {

    constructor()
}
