package model

import app.annotation.NotNull
import app.network.Callback

class TextPayload(@NotNull val text: String) : Callback
