package app.models

import app.builder.Builder

/** Makes plain HUD widgets. */
object Actions {
    /** A widget set up by [configure]. */
    fun byStandingOn(configure: Builder.() -> Unit): Builder = Builder().apply(configure)
}
