/*
 * Listens for interaction events whose entity is a class_8122, but acts only while the handler is
 * enabled. It reads the entity's stack and looks up the stack's item id. If that id is in the
 * subclass's itemIds list, it builds a colored widget and renders it for the entity. Each instance
 * subscribes in init, so it registers when it is constructed.
 */
package app.network

import api.response.AbstractHandler
import app.annotations.PositionFactory
import app.auth.EventBusRegistrar
import app.base.ItemProperties
import app.blocks.CenteredItemWidget
import app.core2.Dimensions
import color.Color
import app.input.InteractionEvent
import net.minecraft.class_8113.class_8122
import unnamed.Marker

abstract class ItemInteractionHook(label: String, val color: Color) :
    AbstractHandler<class_8122>(label) {
    
    init {
        EventBusRegistrar.register<InteractionEvent>({ event ->
            if (isEnabled && event.entity is class_8122) {
                handleItem(event.entity)
            }
        })
    }
    
    @Marker
    fun handleItem(entity: class_8122) {
        val stack = entity.method_48900() ?: return
        val id = ItemProperties.itemId(stack)
        // Stacks without an item id are ignored.
        if (id == null) {
            return
        }
        if (itemIds().contains(id)) {
            val item = createWidget()
            render(entity, item)
        }
    }
    
    // Item ids this hook reacts to.
    @Marker
    abstract fun itemIds(): List<Int>
    
    /**
     * The lambda reads isEnabled each time it is called, not a value copied at creation.
     */
    @Marker
    fun createWidget(dimensions: Dimensions = PositionFactory.create(1.0, 1.0, 1.0)): CenteredItemWidget = CenteredItemWidget(
        Dimensions.zero(),
        dimensions,
        color,
        { isEnabled },
    )
}
