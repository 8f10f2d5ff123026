package app.core2

public object NonNullConsumerTwo : Function1<Any, Unit> {
    // Accepts any non-null value and does nothing with it.
    public final fun accept(value: Any) { }

    public final override fun invoke(p1: Any) {
        accept(p1)
    }
}
