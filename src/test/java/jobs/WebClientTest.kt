/*
 * Checks AuthClient against the host's local web service, which records each request as method,
 * path and body in web.requests. Each test resets the base URL, the served resource and that
 * record afterwards, because the service is shared.
 */
package jobs

import app.auth.AuthClient
import app.auth.TokenMeta
import app.mapping.ResponseMapper
import app.request.AuthRequest
import harness.ModHost
import host.WebService.Resource
import java.io.IOException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class WebClientTest {
    private val web get() = ModHost.host.web
    /**
     * A ten second limit turns a stalled request into a failure instead of a hang.
     */
    private fun <T> CompletableFuture<T>.await(): T = get(10, TimeUnit.SECONDS)

    @Test
    fun `auth URL, token and token info come from the web service`() {
        ModHost.startLog
        web.requests.clear()
        try {
            web.apiBase = "https://auth.example/base/"
            web.serve(Resource.ENDPOINT)
            // The ENDPOINT resource makes one GET /api, and the URL is apiBase with abc and
            // origin-1 appended.
            assertEquals("https://auth.example/base/abc/origin-1", AuthClient.instance.fetchAuthUrl("abc", "origin-1").await())
            assertEquals(listOf("GET /api"), web.requests.toList())

            web.accept("verify-good")
            val first = ResponseMapper.fromJson<TokenMeta>(AuthClient.instance.requestToken(AuthRequest("verify-good")).await(), TokenMeta::class.java)
            val second = ResponseMapper.fromJson<TokenMeta>(AuthClient.instance.requestToken(AuthRequest("verify-good")).await(), TokenMeta::class.java)
            // Two requests with one token give consecutive revisions and tokens valid for 3600 s.
            assertEquals(1, second.revision - first.revision)
            assertEquals(3600L, second.expiresAt - second.issuedAt)
            assertEquals("POST /api {\"token\":\"verify-good\"}", web.requests[1])

            web.serve(Resource.TOKEN_INFO)
            assertEquals(second.expiresAt, AuthClient.instance.fetchTokenInfo().await())
            // GET, two POSTs and the token-info GET make four requests.
            assertEquals(4, web.requests.size)
        } finally {
            web.apiBase = null
            web.serve(Resource.ENDPOINT)
            web.requests.clear()
        }
    }

    @Test
    fun `a refused token request fails with the service's status and error`() {
        ModHost.startLog
        fun failure(token: String): String {
            val e = assertThrows(ExecutionException::class.java) {
                AuthClient.instance.requestToken(AuthRequest(token)).await()
            }
            // A refusal fails the future with an IOException whose message starts with HTTP, the
            // status and the service's error; a blank token gets 400.
            assertInstanceOf(IOException::class.java, e.cause)
            return e.cause!!.message!!
        }
        try {
            assertTrue(failure("verify-unknown").startsWith("HTTP 401 unknown_token"))
            assertTrue(failure(" ").startsWith("HTTP 400 bad_request"))
        } finally {
            web.requests.clear()
        }
    }
}
