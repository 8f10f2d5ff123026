/*
 * Sets a component's context from the client and returns the component, and makes a text element
 * from game text split at newlines.
 */
package app.input

import app.client.ClientAccess
import app.core.Component
import app.entity.ArmorStandEntity
import net.minecraft.class_2561

/** Binds [component] to the screen now open and gives it back. */
fun <C : Component> bind(component: C): C {
    component.context = ClientAccess.Scheduler.client().field_1755
    return component
}

/** A text element showing [text]. */
fun buildElement(text: class_2561): ArmorStandEntity = ArmorStandEntity(text.getString())
