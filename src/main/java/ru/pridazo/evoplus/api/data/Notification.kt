package ru.pridazo.evoplus.api.data

import java.time.Duration

/** A notification another mod asks to show: [action] runs when it is clicked. */
class Notification(
    val title: String,
    val message: String,
    val duration: Duration,
    val action: Runnable? = null,
)
