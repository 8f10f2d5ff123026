/*
 * An interceptor reads the request and calls proceed, perhaps with a changed request, to get the
 * response.
 */
package pipeline

import app.response.Response
import java.net.http.HttpRequest

/** What an interceptor sees: the request so far, and the rest of the chain to hand it on to. */
interface Chain {
    val request: HttpRequest

    fun proceed(request: HttpRequest): Response
}
