/*
 * Eleven independent nullable slots, each null until assigned, readable and writable directly as
 * Kotlin properties or as Java getters and setters.
 */
package settings

/** Owner of the settings that this package's SettingsRef classes read. */
class Settings {
    var settingTwo: Any? = null
    var settingThree: Any? = null
    var settingFour: Any? = null
    var settingFive: Any? = null
    var settingSix: Any? = null
    var settingSeven: Any? = null
    var settingEight: Any? = null
    var settingNine: Any? = null
    var settingEleven: Any? = null
    var settingTwelve: Any? = null
    var settingThirteen: Any? = null
}
