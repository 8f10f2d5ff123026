/*
 * Singleton function object that takes no arguments and always returns null.
 */
package app.graffiti

import unnamed.Marker

object NullProvider : () -> Nothing? {

    @Marker
    override fun invoke(): Nothing? = null

}
