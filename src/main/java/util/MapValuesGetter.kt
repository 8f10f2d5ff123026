/*
 * Exposes a MapHolder's properties map as a one-argument function value.
 */
package util

public object MapValuesGetter : Function1<MapHolder, Map<*, Any>> {
    override fun invoke(p1: MapHolder) : Map<*, Any> {
        return p1.properties()
    }
}
