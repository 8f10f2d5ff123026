/*
 * A reusable function that returns the y of a ClanSiegePosition.
 */
package app.async

import unnamed.Marker

@Marker
object PositionYFunction : (ClanSiegePosition) -> Int {
    @Marker
    override fun invoke(receiver: ClanSiegePosition): Int = receiver.y
}
