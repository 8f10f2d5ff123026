/*
 * Wraps an IOException as the cause of an unchecked exception. original never changes, while
 * suppress attaches each later IOException to it as suppressed and keeps the newest in current.
 */
package app.cache.functions

import org.jetbrains.annotations.NotNull
import unnamed.Marker
import java.io.IOException

public class IoFailure @Marker constructor(@NotNull e: IOException) : RuntimeException(e) {
   @get:Marker
   @NotNull
   public val original: IOException = e

   @get:Marker
   @NotNull
   public var current: IOException = original
      private set

   @Marker
   public fun suppress(@NotNull e: IOException) {
      this.original.addSuppressed(e);
      // Until suppress is first called, current and original refer to the same exception.
      this.current = e;
   }
}
