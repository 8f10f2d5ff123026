/*
 * Defines a filter node that carries a single character and passes its depth to the FilterNode
 * base.
 */
package SearchFilter

import api.response.FilterNode

class CharFilter(val ch: Char, depth: Int) : FilterNode(depth)
{
}
