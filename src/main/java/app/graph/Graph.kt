package app.graph

/** A graph value, read through `app.config.ConfigPropRef3`. */
class Graph(val value: Any?) {
    /** The graph settings that a bean type carries. */
    interface Value
}
