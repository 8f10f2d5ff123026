/*
 * Holds one model's transform matrix, position, scale, index and key, exposing the key through
 * Keyed.
 */
package app.base

import app.annotation.Keyed
import model.Key
import app.core2.Dimensions as Position
import org.joml.Matrix4f

data class ModelPlacement(
    val matrix: Matrix4f,
    val position: Position,
    val scale: Double,
    val index: Int,
    override val key: Key
) : Keyed
