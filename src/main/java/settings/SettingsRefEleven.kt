/*
 * Bound property reference whose get() casts its receiver to Settings and returns settingEleven.
 */
package settings

import kotlin.jvm.internal.PropertyReference0Impl

class SettingsRefEleven(receiver: Any?) : PropertyReference0Impl(receiver, Settings::class.java, "", "", 0) {
    override fun get(): Any? {
        return (receiver as Settings).settingEleven
    }
}
