/*
 * Captures List<String>, declared with non-null elements, as a Gson TypeToken.
 */
package util

import com.google.gson.reflect.TypeToken

public class ListOfStringTypeToken2 : TypeToken<List<String>>()
