/*
 * Captures the String type as a Gson TypeToken for typed parsing calls.
 */
package util

import com.google.gson.reflect.TypeToken

public class StringTypeToken : TypeToken<String>()
