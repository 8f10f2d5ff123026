package app.core

import app.async.BaseReceiverRef as KeyBindingBase
import app.core2.Dimensions

/** Represents a slot of an item. */
class ItemSlot(dimensions: Dimensions, index: Int) : KeyBindingBase(dimensions, index)
