package app.core2

public object NonNullConsumerThree : Function1<Any, Unit> {
    public final override fun invoke(p1: Any) {
        accept(p1)
    }

    // Accepts any non-null value and does nothing with it.
    public final fun accept(value: Any) { }
}
