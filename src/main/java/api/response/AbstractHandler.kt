package api.response

import app.cache.functions.AbstractRenderer
import app.cache.functions.FeatureToggle
import holders.ValueHolder

abstract class AbstractHandler<E> internal constructor(key: String) : FeatureToggle(key) {

    fun render(h: Any?, r: AbstractRenderer) {
        (h as ValueHolder).attachRenderer(r)
    }
}
