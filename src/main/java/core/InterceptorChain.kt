/*
 * Runs interceptors as a chain of copies. Each proceed hands the next interceptor a copy one index
 * further, and past the end the request goes over the connection an interceptor supplied.
 * Connection sends it blocking and returns the status, the headers and the body as UTF-8 text.
 */
package core

import app.blocks.Buffer
import app.response.Response
import interceptor.Interceptor
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import pipeline.Chain

/**
 * The interceptors of one [call], run in order from [index]; past the last one the request is sent over
 * [connection], which an interceptor opens with [Call.connect].
 */
data class InterceptorChain(
    val call: Call,
    val interceptors: List<Interceptor>,
    val index: Int,
    override val request: HttpRequest,
    val connection: Connection? = null,
) : Chain {
    override fun proceed(request: HttpRequest): Response {
        if (index < interceptors.size) {
            // copy keeps call and connection, so a connection set by one interceptor reaches the
            // end. For example, with one interceptor, its proceed on index 1 sends.
            return interceptors[index].intercept(copy(index = index + 1, request = request))
        }
        // No connection by then throws IllegalStateException with this message.
        val open = checkNotNull(connection) { "no interceptor opened a connection" }
        return open.send(request)
    }
}

/** One request to the web service, made with [client]. */
class Call(private val client: HttpClient) {
    /** Opens the connection that the rest of [chain] sends its request over. */
    fun connect(chain: Chain): Connection = Connection(client)
}

/** Sends requests with the HTTP client and reads the whole answer as text, through a body over a buffer of its bytes. */
class Connection(private val client: HttpClient) {
    fun send(request: HttpRequest): Response {
        val answer = client.send(request, HttpResponse.BodyHandlers.ofByteArray())
        val body = model.Marker(answer.headers().firstValue("Content-Type").orElse(null), answer.body().size.toLong(), Buffer().write(answer.body()))
        return Response(answer.statusCode(), answer.headers().map(), body.body().readUtf8())
    }
}
