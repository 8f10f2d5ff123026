/*
 * Holds five untyped mutable values. Each has a static getter in the companion, so each can be
 * used as a plain function that takes the owner.
 */
package app.refs

/** The five properties of an entity that [FirstProperty] .. [FifthProperty] read by bound reference. */
class EntityProperties(
    var first: Any? = null,
    var second: Any? = null,
    var third: Any? = null,
    var fourth: Any? = null,
    var fifth: Any? = null,
) {
    companion object {
        @JvmStatic fun getFirst(owner: EntityProperties): Any? = owner.first
        @JvmStatic fun getSecond(owner: EntityProperties): Any? = owner.second
        @JvmStatic fun getThird(owner: EntityProperties): Any? = owner.third
        @JvmStatic fun getFourth(owner: EntityProperties): Any? = owner.fourth
        @JvmStatic fun getFifth(owner: EntityProperties): Any? = owner.fifth
    }
}
