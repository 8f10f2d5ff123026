package app.base

/** A base value, read through `app.config.ConfigPropRef5`. */
class Base(val value: Any?)
