/*
 * Callback implementation that declares no members of its own.
 */
package app.layer

import app.network.Callback

public class NoOpListener : Callback
