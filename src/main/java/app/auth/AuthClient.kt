/*
 * Gives access to remote endpoints for an auth URL, a token request, token info and a graffiti
 * list, each returning a CompletableFuture. Every path, header and host string is produced by
 * xorDecode from an integer key computed from constants. fetchAuthUrl first looks up a
 * ClientConfig through AuthService, then buildUrl assembles the URL from it. The other calls go
 * straight to HttpClient, and Gson TypeTokens describe the reply types.
 */
package app.auth

import app.api.AuthService
import app.blocks.Platform
import app.auth.TokenMeta as TokenResponse
import app.config.ClientConfig
import app.graffiti.GraffitiInfo
import app.mapping.ResponseMapper as JsonUtils
import app.request.AuthRequest
import app.ui.text.HttpClient
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CompletableFuture

class AuthClient {
    fun fetchAuthUrl(token: String, origin: String): CompletableFuture<String> {
        return AuthService
            .lookupEndpoint(xorDecode("", (0x76dd60ff xor 0x8843ba7) as Int))
            .thenApply { buildUrl(token, origin, it) }
    }

    /**
     * The body is the request serialized to JSON, and the header value Platform.defaults.clientId
     * is read on each call.
     */
    fun requestToken(request: AuthRequest) = HttpClient.sendAuth(
        xorDecode("", (0x9c27a03 xor 0x779b215b) as Int),
        xorDecode("", (1805701494 + 314083810) as Int),
        xorDecode("", (1978503461 - -141281843) as Int),
        mapOf(
            xorDecode("", (-2087993204 - 87188788) as Int) to Platform.defaults.clientId,
            xorDecode("", (0x17012c74 xor 0x6958772c) as Int) to xorDecode("", (1870939844 - -248845460) as Int)
        ),
        JsonUtils.toJson(request))

    fun fetchTokenInfo() = HttpClient.request<TokenResponse>(
        xorDecode("", (1917857274 - -201928030) as Int),
        xorDecode("", (-40974265 - 2134207727) as Int),
        object : TypeToken<TokenResponse>() {}.type,
        xorDecode("", (-1767029922 - 408152070) as Int),
        emptyMap(),
        null
    ).thenApply { it.expiresAt }

    fun fetchGraffiti() = HttpClient.request<List<GraffitiInfo>>(
        xorDecode("", (-416884999 - 1758296993) as Int),
        xorDecode("", (100898013 - -2018887291) as Int),
        object : TypeToken<List<GraffitiInfo>>() {}.type,
        xorDecode("", (0x9d58a6c0 xor 0xe301fd98).toInt()),
        emptyMap(),
        null
    )

    /**
     * Appends, in order, a decoded prefix, apiBase, a second decoded piece, the token, '/', and
     * the origin.
     */
    private fun buildUrl(token: String, origin: String, endpoint: ClientConfig): String {
        return buildString {
            append(xorDecode("", (0x871955a6 xor 0xf9400efe).toInt()))
            append(endpoint.apiBase)
            append(xorDecode("", (-1349605470 - 825576522) as Int))
            append(token)
            append('/')
            append(origin)
        }
    }

    companion object {
        @JvmField
        var host = ""
        @JvmField
        var apiPath = "api"
        @JvmField
        val instance = AuthClient()

        // Each char is XOR-ed with the key plus its index.
        private fun xorDecode(str: String, key: Int): String {
            val result = CharArray(str.length)
            for (i in str.indices) {
                // Running the same key over the output restores the input, since XOR undoes
                // itself, and toChar keeps only the low 16 bits.
                result[i] = (str[i].code xor (key + i)).toChar()
            }
            return String(result)
        }
    }
}
