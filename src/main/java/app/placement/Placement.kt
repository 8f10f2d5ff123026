package app.placement

import app.annotation.Keyed
import app.base.Orientation
import app.blocks.BlockCoord
import geometry.Position
import keys.Key
import org.joml.Matrix4f

data class Placement(
    val matrix: Matrix4f,
    val position: Position,
    val orientation: Orientation,
    val rotation: Double,
    val index: Int,
    val blockCoord: BlockCoord,
    override val key: Key
) : Keyed
