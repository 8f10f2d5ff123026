/*
 * Holds a job's identity, owner, creation time and items, plus a supplier that produces its
 * asynchronous string result on demand; describe formats owner and name, and load defers to the
 * supplier.
 */
package app.cache.functions

import org.jetbrains.annotations.NotNull
import app.async.Item
import unnamed.Marker
import java.util.concurrent.CompletableFuture
import java.util.function.Supplier
import kotlin.time.Instant

public data class Job @Marker constructor(@NotNull public val id: String, @NotNull public val name: String, @NotNull public val owner: String, @NotNull public val label: String, @NotNull public val createdAt: Instant, @NotNull public val loader: Supplier<CompletableFuture<String>>, @NotNull public val items: List<Item> = emptyList()) {
   @Marker
   @NotNull
   public fun describe(): String {
      // The result is the owner, a hyphen, the name, then a suffix produced by scrambleText.
      return this.owner + '-' + this.name + "".scrambleText(-1771410254 - -1927203277);
   }

   @Marker
   @NotNull
   public fun load(): CompletableFuture<String> {
      // Each call invokes the supplier again, so Job keeps no result between calls.
      return loader.get();
   }
}

// Undoes the per-character XOR applied to embedded strings; each char is XORed with key + its index.
@Marker
private fun String.scrambleText(key: Int): String {
   val chars = this.toCharArray()
   for (i in chars.indices) {
      // Example: with key 3 at index 1, 'a' (97) becomes 97 xor 4 = 101, which is 'e'.
      chars[i] = (chars[i].code xor (key + i)).toChar()
   }
   return String(chars)
}
