package util

/** The panel that lays its children out one below the other ([Callback]). */
typealias LayoutPanel = Callback
