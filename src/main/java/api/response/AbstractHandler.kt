package api.response

import app.cache.functions.AbstractRenderer
import app.cache.functions.FeatureToggle
import schema.ValueHolder

abstract class AbstractHandler<E> internal constructor(key: String) : FeatureToggle(key) {

    /** Whether the handler acts now: its flag is on and [computeEnabled] allows it. */
    val isEnabled: Boolean
        get() = enabled && computeEnabled()

    fun render(holder: Any?, renderer: AbstractRenderer) {
        (holder as ValueHolder).setRenderer(renderer)
    }
}
