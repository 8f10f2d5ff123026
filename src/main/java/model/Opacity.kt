/*
 * Wraps a single opacity value so it can be passed as a Callback.
 */
package model

import app.network.Callback

data class Opacity(val opacity: Float): Callback
