package app.core

import app.callback.Context

/** A widget of the settings screen, by [name]; [context] is the screen it is shown on once bound. */
open class Component(val name: String, var context: Context?)
