/*
 * Widget built from a vector value, carrying an index with checks for whether it is 0, 1 or 2.
 */
package app.async

import app.core2.Dimensions as DoubleVector
import app.widget.BaseWidget
import unnamed.Marker

open class BaseReceiverRef(aValue: DoubleVector, @Marker val index: Int) : BaseWidget(aValue)
{
 
 
  @Marker
  fun isZero(): Boolean = index == 0
  @Marker
  fun isOne(): Boolean = index == 1
  @Marker
  fun isTwo(): Boolean = index == 2

}
