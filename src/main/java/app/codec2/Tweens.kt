/*
 * Returns a new Attachment at once; timerSync later calls finalStep with it and this element, so
 * the end state is set after the return.
 */
package app.codec2

import app.api.ElementModel
import app.codec.timerSync
import app.core.Attachment
import kotlin.time.Duration

/** Starts the animation [name] on this element; when [duration] has passed, [finalStep] sets its end state. */
fun <T : ElementModel> T.startTweenTo(name: String, duration: Duration, finalStep: (Attachment, T) -> Unit): Attachment {
    val attachment = Attachment(name, duration)
    timerSync(duration) { finalStep(attachment, this@startTweenTo) }
    return attachment
}
