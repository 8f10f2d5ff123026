/*
 * It has a single abstract method, so a Kotlin lambda can serve as an interceptor.
 */
package interceptor

import app.response.Response
import pipeline.Chain

/** One step of a request's way to the web service: it may change the request or the answer, or answer itself. */
fun interface Interceptor {
    fun intercept(chain: Chain): Response
}
