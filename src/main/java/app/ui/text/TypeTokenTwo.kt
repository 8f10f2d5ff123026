/*
 * A second empty Gson TypeToken subclass that captures Any.
 */
package app.ui.text

import com.google.gson.reflect.TypeToken

private class TypeTokenTwo : TypeToken<Any>()
