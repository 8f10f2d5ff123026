/*
 * Creates a disk cache rooted in a subdirectory of the application directory.
 */
package app.entity

import app.annotation.DiskCache
import app.core.AppDirectories
import java.io.File
import unnamed.Marker

/**
 * mkdirs creates the directory and any missing parents when the object initializes.
 */
object DataDirectory : DiskCache(decodeName("", -1850346136).let { sub ->
    File(AppDirectories.dir.toAbsolutePath().toFile(), sub).also { it.mkdirs() }
})

// Reverses the XOR masking applied to the embedded string.
@Marker
private fun decodeName(name: String, seed: Int): String = name.toCharArray().let { chars ->
    chars.indices.forEach { i -> chars[i] = (chars[i].code xor (seed + i)).toChar() }
    String(chars)
}
