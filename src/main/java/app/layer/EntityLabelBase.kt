/*
 * Abstract Holder with an active flag that stays false until activate() sets it.
 */
package app.layer

import app.base.Holder
import unnamed.Marker

public abstract class EntityLabelBase : Holder {
    public open var isActive: Boolean = false

    @Marker
    public fun activate() {
        isActive = true
    }
}
