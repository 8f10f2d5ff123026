/*
 * Stateless singleton function that returns whatever map the given Auth's map() call yields.
 */
package app.cache.functions

import app.auth.Auth
import unnamed.Marker

object MapExtractor : Function1<Auth, Map<*, *>> {
    @Marker
    override fun invoke(auth: Auth) = auth.map()
}
