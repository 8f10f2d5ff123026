/*
 * Top-level helpers that pass holder registration and label validity checks straight to
 * EventBusRegistrar.
 */
package app.core2

import app.auth.EventBusRegistrar
import app.base.Holder
import app.layer.EntityLabelBase

public fun registerHolder(holder: Holder): Holder {
    return EventBusRegistrar.register(holder)
}

public fun isValid(label: EntityLabelBase): Boolean {
    return EventBusRegistrar.checkValid(label)
}
