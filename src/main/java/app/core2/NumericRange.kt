package app.core2

import app.annotations.pipelineOf
import app.api.Action
import app.auth.Notification
import app.auth.Subscription
import app.base.RangeSpec
import app.component.ComponentHolder
import app.core.eventBus
import app.ui.text.Subscriber
import unnamed.Marker

/**
 * Holds a numeric value constrained by a `RangeSpec`.
 *
 * Can be created from a specification alone, which then supplies the
 * initial number, and exposes the runtime `Class` of the value.
 *
 * @see RangeSpec
 * @see app.component.ComponentHolder
 */
class NumericRange<N>(
    value: N,
    val spec: RangeSpec<N>,
    val index: Int = 0) : ComponentHolder<N>(value) where N : Number, N : Comparable<N> {
    private val clazz = value::class.java

    @Marker
    constructor(spec: RangeSpec<N>, index: Int = 0) : this(spec.defaultNumber(), spec, index)

    @Marker
    override fun getType(): Class<N> {
        return clazz as Class<N>
    }

    @Marker
    override fun pipeline(): Subscription {
        // Every Notification published on the action's event bus is attached to this holder.
        val call = pipelineOf(
            value() as Number,
            spec,
            index,
        ) {
            (it as Action).eventBus()
                .subscribe(Notification::class, Subscriber { _: Subscription, notification: Notification ->
                    attach(notification.payload())
                })
        }
        return call
    }
}
