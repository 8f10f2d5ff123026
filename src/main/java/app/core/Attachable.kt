package app.core

/** Marks a node that attaches itself to the [Hub] and handles its own events. */
interface Attachable
