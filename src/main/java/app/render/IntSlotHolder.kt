/*
 * Wraps a raw Int as a FilterNode subclass that adds no behaviour.
 */
package app.render

import api.response.FilterNode

internal class IntSlotHolder(raw: Int) : FilterNode(raw)
