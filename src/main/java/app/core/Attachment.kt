package app.core

import kotlin.time.Duration

/** An animation started on an element: its [name] and how long it runs. */
class Attachment(val name: String, val duration: Duration)
