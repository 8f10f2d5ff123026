/*
 * Holds eight untyped settings, all null by default, each readable through a static function in
 * the companion.
 */
package base

/** Holds the eight stored settings that [PropertyGetter1] .. [PropertyGetter8] read by bound reference. */
class SettingsStore(
    var setting1: Any? = null,
    var setting2: Any? = null,
    var setting3: Any? = null,
    var setting4: Any? = null,
    var setting5: Any? = null,
    var setting6: Any? = null,
    var setting7: Any? = null,
    var setting8: Any? = null,
) {
    companion object {
        @JvmStatic fun readSetting1(store: SettingsStore): Any? = store.setting1
        @JvmStatic fun readSetting2(store: SettingsStore): Any? = store.setting2
        @JvmStatic fun readSetting3(store: SettingsStore): Any? = store.setting3
        @JvmStatic fun readSetting4(store: SettingsStore): Any? = store.setting4
        @JvmStatic fun readSetting5(store: SettingsStore): Any? = store.setting5
        @JvmStatic fun readSetting6(store: SettingsStore): Any? = store.setting6
        @JvmStatic fun readSetting7(store: SettingsStore): Any? = store.setting7
        @JvmStatic fun readSetting8(store: SettingsStore): Any? = store.setting8
    }
}
