/*
 * Bound property reference whose get() casts its receiver to Settings and returns settingTwelve.
 */
package settings

import kotlin.jvm.internal.PropertyReference0Impl

class SettingsRefTwelve(receiver: Any?) : PropertyReference0Impl(receiver, Settings::class.java, "", "", 0) {
    override fun get(): Any? {
        return (receiver as Settings).settingTwelve
    }
}
