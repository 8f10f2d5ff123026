/*
 * Reads settingTwo from the bound receiver; a receiver that is not Settings fails the cast.
 */
package settings

import kotlin.jvm.internal.PropertyReference0Impl

class SettingsRefTwo(receiver: Any?) : PropertyReference0Impl(receiver, Settings::class.java, "", "", 0) {
    override fun get(): Any? {
        return (receiver as Settings).settingTwo
    }
}
