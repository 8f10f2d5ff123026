/*
 * Holds the four render values for one entity, assigned together by setup, which returns the same
 * instance so calls can chain. Reading any of them before setup throws
 * UninitializedPropertyAccessException.
 */
package app.annotations

import app.base.Holder
import app.client.ClientAccess
import net.minecraft.class_10055
import net.minecraft.class_4587
import net.minecraft.class_4597
import net.minecraft.class_742
import net.minecraft.class_898
import unnamed.Marker

class RenderContext : Holder {

    @Marker lateinit var entityState: class_10055

    @Marker lateinit var dispatcher: class_898
    @Marker lateinit var matrices: class_4587
    @Marker lateinit var bufferSource: class_4597

    @Marker
    fun setup(entityState: class_10055, dispatcher: class_898, matrices: class_4587, bufferSource: class_4597): RenderContext {
        this.entityState = entityState
        this.dispatcher = dispatcher
        this.matrices = matrices
        this.bufferSource = bufferSource
        return this
    }

    // Looks up the rendered entity by its id in the current client world
    @Marker
    fun player(): class_742? {
        val world = ClientAccess.Scheduler.world()
        // Yields null when there is no client world or no entity with that id; an entity of
        // another type makes the cast throw.
        return world?.method_8469(entityState.field_53528) as class_742?
    }

}
