package app.input

import app.element.NamedModelElement
import java.util.concurrent.ConcurrentHashMap

/** The named elements now shown; ready while there is at least one. */
object Dispatcher {
    val Instance: Dispatcher get() = this

    private val named = ConcurrentHashMap.newKeySet<NamedModelElement>()

    fun register(element: NamedModelElement) {
        named += element
    }

    fun remove(element: NamedModelElement) {
        named -= element
    }

    fun isReady(): Boolean = named.isNotEmpty()
}
