package app.base

/** Marker for the mod's own values that are handed around as events and payloads. */
interface Holder
