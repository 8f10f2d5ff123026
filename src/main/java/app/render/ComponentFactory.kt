/*
 * Exposes the Component constructor as a function object taking a String and Context.
 */
package app.render

import app.core.Component
import app.callback.Context

internal object ComponentFactory : (String, Context) -> Component by(::Component)
