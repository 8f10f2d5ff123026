/*
 * Implementations react to each new stream in onStream, the class's only member.
 */
package app.annotation

import app.network.Stream

/** Told of each stream that the peer opens on a connection. */
abstract class StreamHandler {
    abstract fun onStream(stream: Stream)
}
