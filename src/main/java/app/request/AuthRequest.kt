package app.request

import com.google.gson.annotations.SerializedName

/** Body of a token request: the verification token the game server handed out. */
data class AuthRequest(@SerializedName("token") val token: String)
