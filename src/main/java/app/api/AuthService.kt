/*
 * Calls HttpClient.request with the service name and GET. The ClientConfig type is passed through
 * an anonymous Gson TypeToken so the type survives erasure. The future from that call is returned
 * as it is.
 */
package app.api

import app.config.ClientConfig
import app.ui.text.HttpClient
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CompletableFuture

/** Asks the web service where one of its services is reached. */
object AuthService {
    fun lookupEndpoint(service: String): CompletableFuture<ClientConfig> =
        HttpClient.request(service, "", object : TypeToken<ClientConfig>() {}.type, "GET", emptyMap(), null)
}
