package util

import graph.Interceptor
import http.Response
import hud.Chain

class FunctionInterceptor(
    private val block: (Chain) -> Response
) : Interceptor {
    override fun intercept(chain: Chain): Response = block(chain)
}
