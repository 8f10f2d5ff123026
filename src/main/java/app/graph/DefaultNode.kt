/*
 * Provides a concrete BaseNode with a no-argument constructor and no added behaviour.
 */
package app.graph

import api.response.BaseNode

import unnamed.Marker

class DefaultNode @Marker constructor() : BaseNode()
