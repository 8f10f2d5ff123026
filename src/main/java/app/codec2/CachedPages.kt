/*
 * Float source identified by a key and a set of values, plus a pending list result.
 */
package app.codec2

import app.network.FloatSource
import java.util.concurrent.CompletableFuture
import unnamed.Marker

class CachedPages(val key: String, val values: Set<String>) : FloatSource {

  /**
   * Null until a future is assigned.
   */
  @Marker var future: CompletableFuture<List<String>>? = null
}
