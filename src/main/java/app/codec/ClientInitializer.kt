/*
 * onInitializeClient starts the modules in a fixed order: the HUD overlay, the hotkey tick
 * listener, the page registrar, the debug hotkey, then app.api.initialize. After that it registers
 * the three settings pages. A hotkey bound to K opens an options screen built from those pages,
 * and the end of every client tick updates the TPS tracker and the block count. The final list
 * only touches objects, so that their initialization runs.
 */
package app.codec

import app.annotations.EnumRegistry
import app.annotations.TpsTracker
import app.api.PageRegistrar
import app.api.SettingsDefaults
import app.async.EventBus
import app.async.HudOverlayClient
import app.auth.DebugOverlay
import app.base.SettingsPage
import app.base.TimerLogger
import app.blocks.OptionsScreen
import app.blocks.BlockIndex
import app.callback.DefaultItem
import app.core.MinersWidgetSetting
import app.core2.Game
import app.entity.BlockBreakTracker
import app.notification.LocationModule
import app.options.OptionGroupBuilder
import app.settings.SiegeMapSetting
import app.util.EnumEntriesHolder
import keybind.HotkeyRegistry
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import org.lwjgl.glfw.GLFW

/** The mod's `client` entrypoint: sets every module going. */
class ClientInitializer : ClientModInitializer {
    override fun onInitializeClient() {
        HudOverlayClient.onInitialize(this)
        HotkeyRegistry.registerTickListener(this)
        PageRegistrar.initialize(this)
        DebugOverlay.registerHotkey(this)
        app.api.initialize()
        // This list's order is both the order the pages register in and the order of their groups
        // on the options screen.
        val pages = listOf(SiegeMapSetting, MinersWidgetSetting, SettingsPage)
        pages.forEach { it.register() }
        // Its key shows the settings pages' groups in one options screen.
        EventBus.register(HotkeyRegistry.CallbackRegistry.bindKey("settings", GLFW.GLFW_KEY_K)) {
            // The groups are rebuilt on every key press, one per page, from its key and title plus
            // whatever provideSetting adds to the builder.
            OptionsScreen(null, pages.map { OptionGroupBuilder(it.key, it.title).also(it::provideSetting).build() }).submit()
        }
        ClientTickEvents.END_CLIENT_TICK.register {
            TpsTracker.onTick()
            BlockIndex.updateCount()
        }
        // Trackers, widgets and hooks register their listeners when first touched.
        listOf(Game, BlockBreakTracker, LocationModule, EnumRegistry, EnumEntriesHolder, SettingsDefaults, DefaultItem, TimerLogger)
    }
}
