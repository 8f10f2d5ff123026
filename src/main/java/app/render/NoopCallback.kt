/*
 * Implements Callback without declaring any members or state of its own.
 */
package app.render

import app.network.Callback

class NoopCallback : Callback
