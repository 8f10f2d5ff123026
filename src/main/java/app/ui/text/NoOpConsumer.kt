package app.ui.text

/** Callback that ignores its argument. */
private object NoOpConsumer : (Any) -> Unit {
    override fun invoke(value: Any) {}
}
