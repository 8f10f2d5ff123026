/*
 * Function value that accepts any non-null object and does nothing with it.
 */
package util

public object NonNullConsumer3 : Function1<Any, Unit> {
    override fun invoke(p1: Any) : Unit {
        consume(p1)
    }

    public fun consume(result: Any) {
    }
}
