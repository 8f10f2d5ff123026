package app.config

import com.google.gson.annotations.SerializedName

/** Where a service of the web service is reached, as the service reports it. */
data class ClientConfig(@SerializedName("apiBase") val apiBase: String = "")
