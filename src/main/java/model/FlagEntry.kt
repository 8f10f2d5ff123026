/*
 * Adds an immutable boolean flag to a BaseReceiverRef built from a vector and index.
 */
package model

import app.async.BaseReceiverRef
import app.core2.Dimensions as DoubleVector

class FlagEntry(vector: DoubleVector, index: Int, val flag: Boolean) : BaseReceiverRef(vector, index)
