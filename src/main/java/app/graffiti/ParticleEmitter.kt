/*
 * Registers for ProfileHolder events on construction and, while the emitter is active, turns each
 * particle packet whose type is in allowedParticles into a widget drawn in this emitter's color.
 * Data flows from the event handler through spawn into emit and then place.
 */
package app.graffiti

import app.annotations.PositionFactory
import app.auth.EventBusRegistrar
import app.auth.ProfileHolder
import app.blocks.CenteredItemWidget
import color.Color
import app.codec2.BaseEmitter
import app.core2.Dimensions
import net.minecraft.class_2338
import net.minecraft.class_2396
import net.minecraft.class_2675
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

abstract class ParticleEmitter(name: String, color: Color, duration: Duration = 1.seconds) : BaseEmitter(name, duration) {
    val color = color
    init {
        // React to every incoming particle packet while this emitter is active
        EventBusRegistrar.register(ProfileHolder::class, 0, false) { if (isActive()) spawn(it.profile) }
    }

    open fun spawn(packet: class_2675) {
        val particleType = packet.method_11551()
        // Activity is checked again here, so direct calls to this open method also respect it.
        if(isActive() && allowedParticles().contains(particleType.method_10295())) {
            emit(PositionFactory.create(packet.method_11544(), packet.method_11547(), packet.method_11546()),
                PositionFactory.create(packet.method_11548(), packet.method_11550(), packet.method_11549()))
        }
    }
    abstract fun allowedParticles(): List<class_2396<*>>
    fun emit(position: Dimensions, offset: Dimensions) {
        // toInt truncates toward zero, so x = -1.7 maps to block -1. The lambda lets the widget
        // ask isVisible later rather than fixing the value now.
        place(class_2338(position.x.toInt(), position.y.toInt() ,position.z.toInt()),CenteredItemWidget(position,offset, color) { isVisible()})
    }
}
