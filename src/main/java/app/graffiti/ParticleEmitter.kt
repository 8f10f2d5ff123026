package app.graffiti

import app.annotations.PositionFactory
import app.auth.EventBusRegistrar
import app.auth.ProfileHolder
import app.blocks.CenteredItemWidget
import color.Color as BlockStateProperty
import app.codec2.BaseEmitter
import app.core2.Dimensions
import net.minecraft.class_2338
import net.minecraft.class_2396
import net.minecraft.class_2675
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

abstract class ParticleEmitter(name: String, property: BlockStateProperty, duration: Duration = 1.seconds) : BaseEmitter(name, duration) {
    val blockStateProperty = property
    init {
        // React to every incoming particle packet while this emitter is active
        EventBusRegistrar.register(ProfileHolder::class, 0, false) { if (isActive()) spawn(it.profile) }
    }

    open fun spawn(packet: class_2675) {
        val particleType = packet.method_11551()
        if(isActive() && allowedParticles().contains(particleType.method_10295())) {
            val spawn = packet
            emit(PositionFactory.create(spawn.method_11544(), spawn.method_11547(), spawn.method_11546()),
                PositionFactory.create(spawn.method_11548(), spawn.method_11550(), spawn.method_11549()))
        }
    }
    abstract fun allowedParticles(): List<class_2396<*>>
    fun emit(position: Dimensions, offset: Dimensions) {
        place(class_2338(position.x.toInt(), position.y.toInt() ,position.z.toInt()),CenteredItemWidget(position,offset, blockStateProperty) { isVisible()})
    }
}
