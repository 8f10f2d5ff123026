/*
 * Wraps an ElementModel in a ComponentHolder over ElementProps, built from the invisibility,
 * padding and margin arguments plus a position of 1.0 on each axis. createData has ElementFactory
 * build data according to isNamed, and its callback subscribes to ClickEvent on the Hub for that
 * data. Each click writes the event's dimensions into the current props and refreshes with them.
 */
package app.element

import app.annotations.ElementProps
import app.annotations.PositionFactory
import app.api.ElementData
import app.api.ElementModel
import app.callback.ClickEvent
import app.component.ComponentHolder
import app.core.Hub
import app.core2.Dimensions
import app.input.Dispatcher
import app.widget.ElementFactory

class NamedModelElement(
    val model: ElementModel,
    val translationKey: String,
    isInvisible: Boolean = false,
    paddingStart: Dimensions = Dimensions(),
    margin: Dimensions = Dimensions()
) : ComponentHolder<ElementProps>(ElementProps(isInvisible, paddingStart, margin, PositionFactory.create(1.0, 1.0, 1.0))) {
    // The initial value is bound as a later one is: a shown widget is on the HUD from the start.
    init { refresh(value) }

    // Registers with the dispatcher while named, unregisters otherwise.
    override fun bind(other: ElementProps, flag: Boolean) {
        super.bind(other, flag)
        if (other.isNamed()) {
            Dispatcher.register(this)
        } else {
            Dispatcher.remove(this)
        }
    }

    override fun createData(): ElementData {
        return ElementFactory.create(this.value.isNamed()) { data ->
            NamedModelElement.buildSubscriptions(this, data)
        }
    }

    companion object {
        fun buildSubscriptions(element: NamedModelElement, data: ElementData) {
            // The cast requires the ElementData passed in to also be an ElementModel; any other
            // object makes it throw ClassCastException before a subscription exists.
            Hub.forElement(data as ElementModel).subscribe(ClickEvent::class) { data, it -> NamedModelElement.onClick(element, data, it) }
        }

        fun onClick(element: NamedModelElement, data: ElementData, it: ClickEvent) {
            element.value.setDimensions(it.dimensions())
            element.refresh(element.value)
        }
    }
}
