/*
 * Refuses every stream it is given by closing it at once with REFUSED_STREAM and a null second
 * argument.
 */
package app.annotation

import app.error.ErrorCode
import app.network.Stream
import unnamed.Marker

class RefusingStreamHandler : StreamHandler() {

    @Marker
    override fun onStream(stream: Stream) {
        stream.close(ErrorCode.REFUSED_STREAM, null)
    }
}
