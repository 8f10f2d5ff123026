package app.settings

import app.async.AsyncActions
import app.async.EventBus
import app.auth.EventBusRegistrar
import app.options.OptionGroupBuilder as SettingsBuilder
import app.core.FlagDelegate
import app.core2.EntityLabel
import app.core2.Game
import app.graph.BaseSettingsPage
import keybind.HotkeyRegistry
import app.element.NamedModelElement as WidgetValueDelegate
import net.minecraft.class_1533
import net.minecraft.class_1802
import net.minecraft.class_9334
import org.lwjgl.glfw.GLFW
import unnamed.Marker

object SiegeMapSetting : BaseSettingsPage(
    key = decodeString("", 1267674510),
    title = decodeString("", 1267674510)
) {
    val siegeMapKey = HotkeyRegistry.keyboardBinding("siege-map", GLFW.GLFW_KEY_M)
    val siegeMapWidget by WidgetValueDelegate(AsyncActions.siegeMapAction, "evo-plus.clan.widget.siege-map")
    val siegeHideMap by FlagDelegate(false)

    @Marker
    override fun provideSetting(builder: SettingsBuilder) {
        builder.addGroup(decodeString("", 1267674510), decodeString("", 1267674510)) { configure(this) }
    }

    @Marker
    private fun configure(builder: SettingsBuilder) {
        builder.addProperty(::siegeMapWidget)
        builder.addSection(decodeString("", 1267674510), decodeString("", 1267674510), arrayOf(::siegeHideMap))
    }

    @Marker
    override fun register() {
        EventBus.onPress(siegeMapKey, ::onKeyPress)
        EventBusRegistrar.register(::onEntityLabel)
    }

    private fun onEntityLabel(label: EntityLabel) {
        if (!siegeHideMap) return

        val entity = label.entity
        val itemFrame = entity as? class_1533 ?: return
        val stack = itemFrame.method_6940() ?: return
        if (stack.method_7909() != class_1802.field_8204) return

        val mapComponent = stack.method_57824(class_9334.field_49646) ?: return
        val id = mapComponent.comp_2315()
        if (id in 20000000 until 20000016) {
            label.setHighlighted(true)
        }
    }

    private fun onKeyPress() {
        if (!AsyncActions.siegeMapAction.state().isActive() && Game.player().isInSiege()) {
            SiegeMapOpener().open()
        }
    }

    @Marker
    override fun toString(): String = decodeString("", 1267674510)

    @Marker
    override fun hashCode(): Int = 0x24D253FE

    @Marker
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SiegeMapSetting) return false
        return true
    }
}

// XOR-decodes an embedded string with a key that grows by one per character.
@Marker
private fun decodeString(s: String, key: Int): String {
    val cs = s.toCharArray()
    for (i in cs.indices) {
        cs[i] = (cs[i].code xor (key + i)).toChar()
    }
    return String(cs)
}
