/*
 * Keeps a stack of 4x4 float matrices for nested transforms, starting from one identity matrix.
 * push copies the top, so later translate, rotate and scale calls change only that copy until pop
 * discards it.
 */
package app.render

import kotlin.collections.ArrayDeque
import org.joml.Matrix4f
import org.joml.Vector3f

class MatrixStack {
    @JvmField
    val stack: ArrayDeque<Matrix4f> = ArrayDeque()

    init {
        stack.addLast(Matrix4f())
    }

    val top: Matrix4f
        get() = stack.last()

    fun push() {
        stack.addLast(Matrix4f(top))
    }

    fun pop() {
        // Refuses to remove the last matrix, so top still has one to return.
        check(stack.size > 1) { decode("", 0x5b3bd021 xor 0xe78e10d7.toInt()) }
        stack.removeLast()
    }

    fun reset() {
        stack.clear()
        stack.addLast(Matrix4f())
    }

    fun translate(x: Double, y: Double, z: Double) {
        top.translate(x.toFloat(), y.toFloat(), z.toFloat())
    }

    /**
     * Applies yaw about Y, then pitch about X, then roll about Z, with JOML reading the angles in
     * radians.
     */
    fun rotate(yaw: Double, pitch: Double, roll: Double) {
        top.rotate(yaw.toFloat(), 0f, 1f, 0f)
        top.rotate(pitch.toFloat(), 1f, 0f, 0f)
        top.rotate(roll.toFloat(), 0f, 0f, 1f)
    }

    fun scale(x: Double, y: Double, z: Double) {
        top.scale(x.toFloat(), y.toFloat(), z.toFloat())
    }

    /**
     * Maps the origin through the top matrix into the given vector, which is overwritten.
     */
    fun transformPosition(result: Vector3f = Vector3f()): Vector3f =
        top.transformPosition(result.set(0f))
}

// XORs each character with the key offset by its position.
private fun decode(s: String, key: Int): String {
    val chars = s.toCharArray()
    for (i in chars.indices) {
        chars[i] = (chars[i].code xor (key + i)).toChar()
    }
    return String(chars)
}
