/*
 * Functional interface turning a container length into another Double, so a lambda can implement
 * it.
 */
package app.layer

import unnamed.Marker

public fun interface DoubleMapper {
    @Marker
    public fun get(containerLength: Double): Double
}
