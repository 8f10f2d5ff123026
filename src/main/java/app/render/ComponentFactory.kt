package app.render

import app.cache.functions.Component
import app.callback.Context

internal object ComponentFactory : (String, Context) -> Component by(::Component)
