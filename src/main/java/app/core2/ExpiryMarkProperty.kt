/*
 * Returns the holder's expiry mark, which is null while no timer is set.
 */
package app.core2

import app.core2.ItemBase as MarkHolder
import unnamed.Marker

internal object ExpiryMarkProperty {
	@Marker
	operator fun get(ref: MarkHolder): Any? {
		return ref.expiryMark
	}
}
