package app.api

/** The element a setting shows itself with. */
typealias ElementData = ElementModel
