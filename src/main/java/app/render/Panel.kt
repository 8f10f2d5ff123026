package app.render

/** A panel of the settings screen that components are laid out on. */
interface Panel
