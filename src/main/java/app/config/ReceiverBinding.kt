/*
 * Open subclass of the base receiver that passes vector and index through unchanged.
 */
package app.config

import app.async.BaseReceiverRef as KeyBindingBase
import app.core2.Dimensions as DoubleVector

open class ReceiverBinding(vector: DoubleVector, index: Int) : KeyBindingBase(vector, index)
