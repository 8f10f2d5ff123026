/*
 * Callback that receives either a Response or an IOException for a Source.
 */
package app.annotation

import app.codec2.Source
import app.response.Response

import java.io.IOException

interface StreamListener {
    fun onResponse(call: Source, response: Response)
    fun onFailure(call: Source, cause: IOException)
}
