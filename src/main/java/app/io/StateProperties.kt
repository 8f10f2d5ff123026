/*
 * Holds three untyped mutable values. Each has a @JvmStatic getter in the companion, so each can
 * be used as a plain function that takes the owner.
 */
package app.io

/** The three state properties that [StatePropertyRef1] .. [StatePropertyRef3] read by bound reference. */
class StateProperties(var first: Any? = null, var second: Any? = null, var third: Any? = null) {
    companion object {
        @JvmStatic fun first(owner: StateProperties): Any? = owner.first
        @JvmStatic fun second(owner: StateProperties): Any? = owner.second
        @JvmStatic fun third(owner: StateProperties): Any? = owner.third
    }
}
