/*
 * Top-level extension and plain functions, each forwarding its arguments unchanged to a single
 * member of its receiver or of Sprite, adding no logic of its own.
 */
package app.annotations

import app.client.ClientState.Session
import app.base.SocketConfigurer
import app.graphics.Sprite
import app.hud.Overlay
import app.response.Response
import app.placement.Config
import app.response.ResponseRegistry
import javax.net.ssl.SSLSocket
import unnamed.Marker

@Marker
fun SocketConfigurer.configure(socket: SSLSocket, fallback: Boolean) {
    attach(socket, fallback)
}

@Marker
fun Config.withKey(key: String): Config {
    return putLine(key)
}

@Marker fun Config.withEntry(s: String, o: String) = this.put(s,o)

@Marker fun ResponseRegistry.lookup(s: Session): Response? {
    return find(s)
}

@Marker fun Sprite.describe(pad: Boolean): String {
    return format(pad)
}

/**
 * Returns whatever Sprite.create gives, including null.
 */
@Marker fun createSprite(time: Long, overlay: Overlay, text: String): Sprite? {
    return Sprite.create(time, overlay, text)
}
