/*
 * Captures the type of a nullable list of nullable strings as a Gson TypeToken.
 */
package util

import com.google.gson.reflect.TypeToken

public class ListOfStringTypeToken : TypeToken<List<String?>?>()
