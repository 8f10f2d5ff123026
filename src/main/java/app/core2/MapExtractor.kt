/*
 * A stateless function object that maps a MapProvider to the result of its asMap().
 */
package app.core2

import app.api.MapProvider

public object MapExtractor : Function1<MapProvider, Map<*, *>> {
    public final override fun invoke(provider: MapProvider): Map<*, *> {
        return provider.asMap()
    }
}
