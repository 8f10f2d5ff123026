/*
 * A Gson TypeToken subclass that keeps the full Map<ChatChannel, Double> type at runtime.
 */
package app.core2

import com.google.gson.reflect.TypeToken

public class DoubleMapTypeToken : TypeToken<Map<ChatChannel, Double>> {

    constructor()
}
