/*
 * Connects Fabric client events to an overlay stream. At initialization it registers tick,
 * HUD-layer and screen-open callbacks. A HUD layer is attached after the misc overlays and draws
 * through HudLayerDrawer into drawOverlay. ClientStartTickEvent and Point events both call
 * updatePosition, which stores the window size and then re-runs the dispatcher layout. For each
 * screen that finishes init, per-screen allow callbacks are added, and the input, draw and tick
 * callbacks catch and log their own exceptions, with input then allowed through.
 */
package app.async

import api.response.HudLayerHandle
import api.response.ScreenEventsAccess
import app.annotations.HudLayerRegistry
import app.annotations.PositionFactory
import app.auth.EventBusRegistrar
import app.base.AbstractScaledStream
import app.client.ClientAccess
import app.codec.AllowCharTypedCallback
import app.codec.ClientInitializer
import app.codec.Point
import app.core2.Dimensions
import app.draw.DrawContext
import app.event.ClientStartTickEvent
import app.hud.HudLayerDrawer
import app.hud.IdentifierFactory
import app.input.Dispatcher
import app.input.scaleMouse
import app.layer.HudLayerId
import app.logging.LoggerFactory2
import app.screen.isTrackedScreen
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.rendering.v1.HudLayerRegistrationCallback
import net.fabricmc.fabric.api.client.rendering.v1.IdentifiedLayer
import net.fabricmc.fabric.api.client.rendering.v1.LayeredDrawerWrapper
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents
import net.minecraft.class_1041
import net.minecraft.class_2960
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_437
import net.minecraft.class_9779
import unnamed.Marker

object HudOverlayClient : AbstractScaledStream() {
    /**
     * Shared by every runCatching block below, so each failure is logged here rather than thrown
     * into the Fabric event.
     */
    private val logger = LoggerFactory2.getLogger("")

    /**
     * The one identifier used both to attach the HUD layer and as the value returned by
     * getIdentifier.
     */
    private val hudIdentifier: class_2960 = IdentifierFactory.create(
        path = "",
    )

    @Marker
    fun allowKeyPress(
        screen: class_437,
        eventScreen: class_437,
        keyCode: Int,
        scanCode: Int,
        modifiers: Int,
    ): Boolean {
        // The Fabric allow-callback result is false only when the screen is tracked and
        // isKeyPressAllowed returns true. For example, an untracked screen yields true without
        // calling the check, and a throwing check also yields true through getOrDefault.
        return runCatching { !screen.isTrackedScreen() || !isKeyPressAllowed(keyCode) }
            .onFailure { logger.error(decrypt("", 2_053_099_925), it) }
            .getOrDefault(true)
    }

    @Marker
    fun drawOverlay(tickDelta: Float, context: DrawContext) {
        // The argument order is swapped here so that drawHudLayers receives the context first and
        // the delta second.
        drawHudLayers(context, tickDelta)
    }

    @Marker
    fun allowMouseClick(
        screen: class_437,
        eventScreen: class_437,
        x: Double,
        y: Double,
        button: Int,
    ): Boolean {
        // The event's x and y are ignored. The position is instead read from the current GUI scale
        // through scaleMouse, so every mouse callback uses the same scaled coordinates.
        return runCatching {
            val mouse = ClientAccess.getGuiScale().scaleMouse()
            !screen.isTrackedScreen() || !isClickAllowed(mouse, button)
        }
            .onFailure { logger.error(decrypt("", 2_053_099_925), it) }
            .getOrDefault(true)
    }

    @Marker
    fun onInitialize(client: ClientInitializer) {
        // The two event-bus handlers only call updatePosition. The Fabric start-tick hook
        // registered below calls tick() instead.
        EventBusRegistrar.register(ClientStartTickEvent::class, 0, false) { onClientStartTick(it) }
        EventBusRegistrar.register(Point::class, 0, false) { onPoint(it) }
        HudLayerRegistrationCallback.EVENT.register(::attachLayers)
        ClientTickEvents.START_CLIENT_TICK.register(::onClientStart)
        ScreenEvents.AFTER_INIT.register(::onScreenInit)
    }

    @Marker
    fun getIdentifier(): class_2960 = hudIdentifier

    @Marker
    fun onPoint(event: Point) {
        updatePosition()
    }

    @Marker
    override fun updatePosition() {
        val window: class_1041? = ClientAccess.window
        // With no window yet, Dimensions.zero() is stored rather than skipping the update, so the
        // base call always runs with some size.
        val dimensions: Dimensions =
            window?.let { PositionFactory.create(it.method_4486(), it.method_4502()) }
                ?: Dimensions.zero()
        // The new dimensions are stored before the base updatePosition runs, and the dispatcher
        // layout is requested only after both.
        setDimensions(dimensions)
        super.updatePosition()
        Dispatcher.Instance.layout()
    }

    @Marker
    fun attachLayers(layeredDrawer: LayeredDrawerWrapper) {
        // Draw order places this layer directly after MISC_OVERLAYS, and drawLayer is its render
        // callback.
        layeredDrawer.attachLayerAfter(IdentifiedLayer.MISC_OVERLAYS, hudIdentifier, ::drawLayer)
    }

    @Marker
    fun drawLayer(drawContext: class_332, tickCounter: class_9779) {
        runCatching {
            // The one delta read here is passed both to HudLayerDrawer and to drawOverlay, so both
            // see the same frame value.
            val delta: Float = tickCounter.method_60637(true)
            val handle: HudLayerHandle = HudLayerRegistry.getHandle()
            val layerId: HudLayerId = HudLayerRegistry.getLayerId()
            // HudLayerDrawer supplies its own DrawContext to the lambda, and that context, not the
            // raw class_332, reaches drawOverlay.
            HudLayerDrawer.draw(handle, layerId, drawContext, delta) {
                drawOverlay(delta, it)
            }
        }
            .onFailure { logger.error(decrypt("", 2_053_099_925), it) }
    }

    @Marker
    fun onClientStart(client: class_310) {
        // A failure in tick() is logged and swallowed, so it does not escape the START_CLIENT_TICK
        // callback.
        runCatching { tick() }
            .onFailure { logger.error(decrypt("", 2_053_099_925), it) }
    }

    @Marker
    fun onClientStartTick(event: ClientStartTickEvent) {
        updatePosition()
    }

    @Marker
    fun onScreenInit(client: class_310, screen: class_437, width: Int, height: Int) {
        // Each lambda captures the screen from AFTER_INIT and uses it for the tracked check, while
        // the eventScreen passed by Fabric is only forwarded.
        ScreenMouseEvents
            .allowMouseClick(screen)
            .register { eventScreen, x, y, button ->
                allowMouseClick(screen, eventScreen, x, y, button)
            }
        ScreenMouseEvents
            .allowMouseRelease(screen)
            .register { eventScreen, x, y, button ->
                allowMouseRelease(screen, eventScreen, x, y, button)
            }
        ScreenMouseEvents
            .allowMouseScroll(screen)
            .register { eventScreen, x, y, horizontal, vertical ->
                allowMouseScroll(screen, eventScreen, x, y, horizontal, vertical)
            }
        ScreenKeyboardEvents
            .allowKeyPress(screen)
            .register { eventScreen, keyCode, scanCode, modifiers ->
                allowKeyPress(screen, eventScreen, keyCode, scanCode, modifiers)
            }
        ScreenKeyboardEvents
            .allowKeyRelease(screen)
            .register { eventScreen, keyCode, scanCode, modifiers ->
                allowKeyRelease(screen, eventScreen, keyCode, scanCode, modifiers)
            }
        // Char-typed events go through ScreenEventsAccess with an AllowCharTypedCallback instead
        // of ScreenKeyboardEvents, and they follow the same allow pattern.
        ScreenEventsAccess
            .forScreen(screen)
            .allowCharTyped
            .register(
                AllowCharTypedCallback { eventScreen, modifiers, codepoint ->
                    allowCharTyped(screen, eventScreen, modifiers, codepoint)
                },
            )
    }

    @Marker
    fun allowMouseRelease(
        screen: class_437,
        eventScreen: class_437,
        x: Double,
        y: Double,
        button: Int,
    ): Boolean {
        return runCatching {
            val mouse = ClientAccess.getGuiScale().scaleMouse()
            // This uses the same rule as allowMouseClick, with isReleaseAllowed deciding when the
            // screen is tracked.
            !screen.isTrackedScreen() || !isReleaseAllowed(mouse, button)
        }
            .onFailure { logger.error(decrypt("", 2_053_099_925), it) }
            .getOrDefault(true)
    }

    @Marker
    fun allowMouseScroll(
        screen: class_437,
        eventScreen: class_437,
        x: Double,
        y: Double,
        horizontal: Double,
        vertical: Double,
    ): Boolean {
        return runCatching {
            val mouse = ClientAccess.getGuiScale().scaleMouse()
            // Only the scaled mouse position and the two scroll amounts reach the check, and
            // vertical is passed before horizontal.
            !screen.isTrackedScreen() || !isScrollAllowed(mouse, vertical, horizontal)
        }
            .onFailure { logger.error(decrypt("", 2_053_099_925), it) }
            .getOrDefault(true)
    }

    @Marker
    fun allowKeyRelease(
        screen: class_437,
        eventScreen: class_437,
        keyCode: Int,
        scanCode: Int,
        modifiers: Int,
    ): Boolean {
        return runCatching { !screen.isTrackedScreen() || !isKeyReleaseAllowed(keyCode) }
            .onFailure { logger.error(decrypt("", 2_053_099_925), it) }
            .getOrDefault(true)
    }

    @Marker
    fun allowCharTyped(
        screen: class_437,
        eventScreen: class_437,
        modifiers: Int,
        codepoint: Char,
    ): Boolean {
        // The codepoint is passed before the modifiers, which is the reverse of the callback's
        // parameter order.
        return runCatching { !screen.isTrackedScreen() || !isCharTypedAllowed(codepoint, modifiers) }
            .onFailure { logger.error(decrypt("", 2_053_099_925), it) }
            .getOrDefault(true)
    }

    // XOR-decodes an encoded string literal with a position-dependent key
    @Marker
    private fun decrypt(str: String, key: Int): String {
        val chars = str.toCharArray()
        for (i in chars.indices) {
            // Each char is XORed with key plus its index, and toChar keeps only the low 16 bits.
            // For example, with key 1 the chars 0x41 and 0x42 become 0x41 xor 1 = 0x40 and 0x42
            // xor 2 = 0x40.
            chars[i] = (chars[i].code xor (key + i)).toChar()
        }
        return String(chars)
    }
}
