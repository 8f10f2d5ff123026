/*
 * Holds an RGBA colour as four float channels in 0..1. It can be built from packed ARGB ints, hex
 * strings or 0..255 ints, which pass down the constructor chain to the float constructor and its
 * range check. lerp, brighten and scale return new instances with clamped channels. toArgb and the
 * byte getters turn channels back into 0..255 bytes.
 */
package color

import unnamed.Marker
import app.graffiti.lerp

// XORs each character with the key plus its index
@Marker
private fun decode(s: String, i: Int): String {
        val cs = s.toCharArray()
        for (i1 in cs.indices) {
            cs[i1] = (cs[i1].code xor (i + i1)).toChar()
        }
        return String(cs)
    }

data class Color @Marker constructor(
        var red: Float,
    val green: Float,
    val blue: Float,
    val alpha: Float = 1.0f) {
    @Marker
    constructor(argb: Int, includeAlpha: Boolean = false) : this(
            (argb shr 16 and 0xFF),
            (argb shr 8 and 0xFF),
            (argb and 0xFF),
            if (includeAlpha) (argb shr 24 and 0xFF) else 255)

    @Marker
    constructor(hex: String, includeAlpha: Boolean = (hex.length > 6)) : this(hex.toLong(16).toInt(), includeAlpha)

    @Marker
    constructor(r: Int, g: Int, b: Int, a: Int = 255) : this(
            (r / 255f).coerceIn(0f, 1f),
            (g / 255f).coerceIn(0f, 1f),
            (b / 255f).coerceIn(0f, 1f),
            (a / 255f).coerceIn(0f, 1f))

    init {
        // Rejects any channel above 1f, and the error message ends with this colour's text.
        require(!(red > 1f || green > 1f || blue > 1f || alpha > 1f)) { decode("", 0xc062cdee.toInt() xor 0x7d6192bd) + this }
    }

    @Marker
    fun toArgb(): Int {
        return (getAlphaByte() shl 24) or (getRedByte() shl 16) or (getGreenByte() shl 8) or getBlueByte()
    }

    @Marker
     fun lerp(target: Color, t: Double): Color {
        return Color(
                lerp(red, target.red, t).coerceIn(0f, 1f),
                lerp(green, target.green, t).coerceIn(0f, 1f),
                lerp(blue, target.blue, t).coerceIn(0f, 1f),
                lerp(alpha, target.alpha, t).coerceIn(0f, 1f))
    }

    @Marker
     fun withAlpha(alpha: Float): Color {
        return Color(red, green, blue, alpha)
    }

    @Marker
     fun brighten(percentage: Float = 0.2f): Color {
        val adjustedPercentage = percentage.coerceIn(0f, 1f)
        val scale = 1 + adjustedPercentage

        // Black cannot be scaled up, so it becomes a grey of the given level
        if (red == 0f && green == 0f && blue == 0f) return Color(
                adjustedPercentage,
                adjustedPercentage,
                adjustedPercentage,
                alpha)

        return Color((red * scale).coerceIn(0f, 1f),
                (green * scale).coerceIn(0f, 1f),
                (blue * scale).coerceIn(0f, 1f),
                alpha)
    }

    @Marker
     fun scale(multiplier: Float = 0.2f): Color {
        return Color(
                (red * multiplier).coerceIn(0f, 1f),
                (green * multiplier).coerceIn(0f, 1f),
                (blue * multiplier).coerceIn(0f, 1f),
                alpha)
    }
    @Marker
     fun getRedByte(): Int        { return (red * 255).toInt().coerceIn(0, 255) }

    @Marker
     fun getGreenByte(): Int      { return (green * 255).toInt().coerceIn(0, 255) }

    @Marker
     fun getBlueByte(): Int       { return (blue * 255).toInt().coerceIn(0, 255) }

    @Marker
     fun getAlphaByte(): Int      { return (alpha * 255).toInt().coerceIn(0, 255) }
    @Marker
    override fun toString(): String {
        return "${decode("", 961707492 - 2085559953)}$red${decode("", 0x45c27f01 xor 0xf8c12052.toInt())}$green${decode("", 81126509 - 1204978970)}$blue${decode("", -913214836 - 210637625)}$alpha)"
    }
}
