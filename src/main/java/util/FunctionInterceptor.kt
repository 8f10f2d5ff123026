/*
 * Adapts a lambda into an Interceptor that hands every intercept call to it.
 */
package util

import interceptor.Interceptor
import app.response.Response
import pipeline.Chain

class FunctionInterceptor(
    private val block: (Chain) -> Response
) : Interceptor {
    override fun intercept(chain: Chain): Response = block(chain)
}
