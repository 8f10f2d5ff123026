/*
 * Bundles one placement's transform matrix, position, orientation, rotation, index and block
 * coordinate under a key, meeting the Keyed contract.
 */
package app.placement

import app.annotation.Keyed
import app.base.Orientation
import app.placement.BlockCoord
import app.core2.Dimensions as Position
import model.Key
import org.joml.Matrix4f

/**
 * Equality, hashing and copy come from all seven constructor properties.
 */
data class Placement(
    val matrix: Matrix4f,
    val position: Position,
    val orientation: Orientation,
    val rotation: Double,
    val index: Int,
    val blockCoord: BlockCoord,
    override val key: Key
) : Keyed
