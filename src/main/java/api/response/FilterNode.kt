/*
 * An open FlagHolder subclass that keeps a read-only filter index set at construction.
 */
package api.response

import util.FlagHolder

open class FilterNode(val filterIndex: Int) : FlagHolder()
