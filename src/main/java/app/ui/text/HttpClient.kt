/*
 * Sends JSON requests to the web service and hands back futures. uri builds the address, send
 * builds the HttpRequest and runs it through the interceptor chain on another thread, and request
 * reads the answer as a given type. One client serves every call.
 */
package app.ui.text

import api.response.ErrorBody
import app.auth.AuthClient
import app.blocks.Buffer
import app.hud.ContentType
import app.io.ByteArrayPayload
import app.mapping.ResponseMapper
import core.Call
import core.InterceptorChain
import java.io.IOException
import java.lang.reflect.Type
import java.net.URI
import java.net.http.HttpRequest
import java.time.Duration
import java.util.concurrent.CompletableFuture

/**
 * Calls the mod's web service over HTTP. Addresses are `AuthClient.host` (https unless it names its scheme),
 * then `AuthClient.apiPath`, the service and the path. Bodies are JSON.
 */
object HttpClient {
    /**
     * Built once on first use; the 10 second limit covers only connecting.
     */
    private val client: java.net.http.HttpClient by lazy {
        java.net.http.HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build()
    }

    fun uri(service: String, path: String): URI {
        val host = AuthClient.host.trimEnd('/')
        val base = if ("://" in host) host else "https://$host"
        // Each part is trimmed of slashes and empty parts are dropped: apiPath "/v1/", service
        // "auth" and path "" join as v1/auth.
        val parts = listOf(AuthClient.apiPath, service, path).map { it.trim('/') }.filter { it.isNotEmpty() }
        return URI.create(if (parts.isEmpty()) base else base + "/" + parts.joinToString("/"))
    }

    /** Sends the request and gives back the response body as text; a status outside 2xx fails the future. */
    fun send(service: String, path: String, method: String, headers: Map<String, String>, body: String?): CompletableFuture<String> {
        val builder = HttpRequest.newBuilder(uri(service, path)).timeout(Duration.ofSeconds(30))
            .header("Accept", "application/json")
        // Empty names are skipped; header adds rather than replaces, so every repeat of a name is
        // sent.
        headers.forEach { (name, value) -> if (name.isNotEmpty()) builder.header(name, value) }
        // With no body there is no payload, so the request carries nothing and gets no
        // Content-Type.
        val payload = body?.toByteArray()?.let { ByteArrayPayload(ContentType.parse("application/json"), it.size, it, 0) }
        // A caller's Content-Type, matched in any case, wins over the JSON default.
        if (payload != null && headers.keys.none { it.equals("Content-Type", true) }) builder.header("Content-Type", payload.contentType().toString())
        val publisher = if (payload == null) HttpRequest.BodyPublishers.noBody()
            else HttpRequest.BodyPublishers.ofByteArray(Buffer().also { payload.writeTo(it) }.readByteArray())
        // An empty method means GET without a body and POST with one.
        builder.method(method.ifEmpty { if (body == null) "GET" else "POST" }, publisher)
        val request = builder.build()
        // The mod's interceptors, in order; the last one opens the connection the request is sent over.
        return CompletableFuture.supplyAsync { InterceptorChain(Call(client), listOf(DefaultInterceptor), 0, request).proceed(request) }.thenApply { response ->
            if (response.code !in 200..299) {
                // The error body is read best-effort: if it does not parse, the message carries
                // only the status.
                val error = runCatching { ResponseMapper.fromJson<ErrorBody>(response.body.orEmpty(), ErrorBody::class.java) }.getOrNull()
                // Throwing here fails the returned future.
                throw IOException("HTTP ${response.code} ${error?.error.orEmpty()} ${error?.message.orEmpty()}".trim())
            }
            // A null body gives an empty string.
            response.body.orEmpty()
        }
    }

    /** Sends a token request with its JSON body and gives back the answer as text. */
    fun sendAuth(service: String, path: String, method: String, headers: Map<String, String>, body: String): CompletableFuture<String> =
        send(service, path, method, headers, body)

    /** Sends the request and reads the JSON answer as [type]. */
    fun <T> request(service: String, path: String, type: Type, method: String, headers: Map<String, String>, body: String?): CompletableFuture<T> =
        send(service, path, method, headers, body).thenApply { ResponseMapper.fromJson<T>(it, type) }
}
