/*
 * Wraps an ElementModel so it can be used wherever a FloatSource is expected.
 */
package app.api

import app.network.FloatSource

public class StateWrapper(val element: ElementModel) : FloatSource
