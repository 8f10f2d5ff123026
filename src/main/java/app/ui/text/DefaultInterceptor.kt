package app.ui.text

import core.InterceptorChain
import interceptor.Interceptor
import pipeline.Chain
import app.response.Response

object DefaultInterceptor : Interceptor {

    // Continues the chain with a connection opened for this call.
    override fun intercept(chain: Chain): Response {
        val realChain = chain as InterceptorChain
        return realChain.copy(connection = realChain.call.connect(chain)).proceed(realChain.request)
    }
}
