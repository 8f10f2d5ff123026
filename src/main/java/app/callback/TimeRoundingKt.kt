/*
 * Rounds a Long toward zero to a multiple of 1000, so 1999 becomes 1000 and -1999 becomes -1000.
 */
package app.callback

import unnamed.Marker

@Marker
public fun Long.truncateToSecond(): Long = this / 1000 * 1000
