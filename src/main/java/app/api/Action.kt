package app.api

/** The HUD element type under the name that widgets and renderers use. */
typealias Action = ElementModel
