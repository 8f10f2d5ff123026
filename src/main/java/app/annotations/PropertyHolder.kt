package app.annotations

/** Owner of the four values that this package's PropertyRef classes read. */
class PropertyHolder(val first: Any, val second: Any, val third: Any, val fourth: Any)
