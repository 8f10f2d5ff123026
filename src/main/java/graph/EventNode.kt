package graph

/** Something that events are fired at; its handlers are kept by [app.core.Hub]. */
interface EventNode
