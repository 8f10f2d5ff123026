/*
 * A fun interface, so a lambda that returns the Socket can serve as an owner.
 */
package app.platform

import java.net.Socket

/** Holds the socket that a source reads from. */
fun interface SocketOwner {
    fun socket(): Socket
}
