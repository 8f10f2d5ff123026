/*
 * A reusable function that returns the x of a ClanSiegePosition.
 */
package app.async

import unnamed.Marker

@Marker
object PositionXFunction : (ClanSiegePosition) -> Int {
    @Marker
    override fun invoke(receiver: ClanSiegePosition): Int = receiver.x
}
