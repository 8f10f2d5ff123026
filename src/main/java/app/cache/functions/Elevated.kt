/*
 * Declares a read-only Double property z that every implementer must supply.
 */
package app.cache.functions

import unnamed.Marker

public interface Elevated {
   @get:Marker
   public val z: Double
}
