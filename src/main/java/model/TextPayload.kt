/*
 * Holds one non-null text string and implements Callback.
 */
package model

import org.jetbrains.annotations.NotNull
import app.network.Callback

class TextPayload(@NotNull val text: String) : Callback
