/*
 * Exposes an AsyncRequest's attributes map as a one-argument function value.
 */
package util

import app.async.AsyncRequest

public object AsyncRequestAttributes : Function1<AsyncRequest, Map<*, Any>> {
    override fun invoke(p1: AsyncRequest) : Map<*, Any> {
        return p1.attributes()
    }
}
