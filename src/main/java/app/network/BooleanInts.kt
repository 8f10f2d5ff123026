/*
 * Converts a Boolean to an Int: 1 for true and 0 for false.
 */
package app.network

import unnamed.Marker

@Marker
fun boolToInt(value: Boolean): Int = if (value) 1 else 0

@Marker
fun Boolean.toInt(): Int = boolToInt(this)
