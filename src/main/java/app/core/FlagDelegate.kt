/*
 * Holds a boolean and builds a flag element showing it; each click event on that element stores
 * the clicked state back as the value.
 */
package app.core

import app.api.ElementModel
import app.callback.ClickEvent
import app.component.ComponentHolder
import app.widget.ElementFactory

class FlagDelegate(initialValue: Boolean = true) : ComponentHolder<Boolean>(initialValue) {
  override fun createData() = ElementFactory.create {
    flag(this@FlagDelegate.value)
    // The builder receiver is cast to ElementModel to reach its event hub.
    val events = (this as ElementModel).hub()
    events.on<ClickEvent> { event ->
      this@FlagDelegate.update(event.state())
    }
  }
}
