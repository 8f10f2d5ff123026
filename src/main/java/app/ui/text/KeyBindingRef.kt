package app.ui.text

/** What a [app.async.KeyBindingSnapshot] refers to. */
interface KeyBindingRef
