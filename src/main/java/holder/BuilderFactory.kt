/*
 * Creates a Builder, optionally from a class_2960, lets the caller's block configure it, then
 * returns that same instance.
 */
package holder

import app.builder.Builder

import net.minecraft.class_2960

import unnamed.Marker

object BuilderFactory {

    // XORs each char with the key plus its index
    @Marker @JvmStatic private fun decode(s: String, i: Int): String {
        val charArray = s.toCharArray()
        for (i2 in charArray.indices) {
            charArray[i2] = charArray[i2].code.xor(i + i2).toChar()
        }
        return String(charArray)
    }

    @Marker
    @JvmStatic
    fun create(block: (Builder) -> Unit): Builder {
        val builder = Builder()
        // The block runs before the return, so the caller receives the builder with every change
        // the block made.
        block(builder)
        return builder
    }

    @Marker
    @JvmStatic
    fun create(id: class_2960, block: (Builder) -> Unit): Builder {
        val builder = Builder(id)
        block(builder)
        return builder
    }
}
