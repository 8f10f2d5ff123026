package app.base

/** A server as the web service names it (see `app.platform.ServerListing.server`). */
typealias Server = String
