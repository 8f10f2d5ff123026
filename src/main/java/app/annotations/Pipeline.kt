package app.annotations

import org.jetbrains.annotations.NotNull
import app.auth.AuthSession
import app.base.NumberSource
import unnamed.Marker

@Marker
fun noop(@NotNull options: AuthSession) {

}

@Marker
@NotNull
fun runPipeline(
    @NotNull initialInput: NumberSource,
    @NotNull compare: Number = initialInput.number,
    doc: Int = 0,
    block: (AuthSession) -> Unit = { noop(it) }
) = AuthSession(doc, compare, initialInput).apply(block)
