/*
 * Contract for a cloneable stream source exposing its session, response, timeout and open/closed
 * state, with reset, listener registration and copying.
 */
package app.codec2

import app.client.ClientState.Session
import app.annotation.StreamListener
import app.cache.functions.Timeout
import app.response.Response
import unnamed.Marker

interface Source : Cloneable {

  @get:Marker val session: Session

  @Marker fun reset()

  @get:Marker val response: Response

  @get:Marker val isOpen: Boolean

  @Marker fun setListener(listener: StreamListener)

  @get:Marker val timeout: Timeout

  /**
   * Returns a Source rather than relying on Object.clone.
   */
  @Marker fun copy(): Source

  @get:Marker val isClosed: Boolean
}
