package app.math

import app.core2.Dimensions

/** A position, offset or scale from its three coordinates, each 0 unless given. */
fun vec(x: Double = 0.0, y: Double = 0.0, z: Double = 0.0): Dimensions = Dimensions(x, y, z)
