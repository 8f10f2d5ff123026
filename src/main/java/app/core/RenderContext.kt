/*
 * Mutable holder for an entity, its matrices and its vertex consumers. The set method fills in all
 * three before anything reads them.
 */
package app.core

import org.jetbrains.annotations.NotNull
import app.base.Refreshable
import net.minecraft.class_1297
import net.minecraft.class_4587
import net.minecraft.class_4597
import unnamed.Marker

class RenderContext : Refreshable {
    @get:Marker
    lateinit var matrices: class_4587

    @get:Marker
    lateinit var vertexConsumers: class_4597

    @get:Marker
    lateinit var entity: class_1297

    /**
     * This is an unchecked cast that throws ClassCastException when vertexConsumers is a different
     * type. Reading it before set throws UninitializedPropertyAccessException.
     */
    @Marker
    fun immediateVertexConsumers(): class_4597.class_4598 = this.vertexConsumers as class_4597.class_4598

    /**
     * Overwrites all three fields and returns this, so one instance can be refilled and chained
     * for each call.
     */
    @Marker
    fun set(@NotNull entity: class_1297, @NotNull matrices: class_4587, @NotNull vertexConsumers: class_4597): RenderContext {
        this.entity = entity
        this.matrices = matrices
        this.vertexConsumers = vertexConsumers
        return this
    }
}
