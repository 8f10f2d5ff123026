/*
 * Implements FloatSource without adding or overriding any member of its own.
 */
package app.element

import app.network.FloatSource

class EmptyImpl : FloatSource
