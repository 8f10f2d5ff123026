package api.response

/** Base of the nodes of a graph that carry nothing of their own. */
open class BaseNode
