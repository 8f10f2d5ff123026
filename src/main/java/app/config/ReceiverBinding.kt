package app.config

import app.async.KeyBindingBase
import app.core2.DoubleVector

open class ReceiverBinding(vector: DoubleVector, index: Int) : KeyBindingBase(vector, index)
