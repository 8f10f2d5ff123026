/*
 * Maps each BlockEvent to its own subdirectory under a root directory and resolves fixed-name
 * files and folders inside it. blockDir is the base step: entryFile and ensureBlockDir both call
 * it, so asking for either one creates the event's directory first. deleteLegacy works on the root
 * itself, removing one fixed file and one fixed directory and logging each removal that succeeds.
 * The names are built at runtime by xorString.
 */
package app.annotation

import app.api.BlockEvent
import app.logging.LoggerFactory2
import java.io.File
import unnamed.Marker

open class DiskCache(internal val directory: File) {

    private val logger = LoggerFactory2.getLogger(xorString("", 329892008 - 1064528935))

    @Marker
    fun blockDir(event: BlockEvent): File {
        // The result of mkdirs is ignored, so an existing directory is reused, and a failed
        // creation still returns the File.
        return File(directory, event.fileName()).apply { mkdirs() }
    }

    @Marker
    fun deleteLegacy() {
        val old = File(directory, xorString("", 150401942 - 885038869))
        // The isFile check keeps a directory with the same name from being deleted here, and
        // logging only happens when delete returns true.
        if (old.isFile && old.delete()) {
            logger.info(xorString("", 2080595257 - -1479735112))
        }
        val index = File(directory, xorString("", 0x4d575208 xor 0x99610689.toInt()))
        if (index.isDirectory && index.deleteRecursively()) {
            logger.info(xorString("", -1231652271 + 497015344))
        }
    }

    @Marker
    fun entryFile(event: BlockEvent): File {
        // The block directory is created, but the entry file itself is not.
        return File(blockDir(event), xorString("", 0x20e95187 xor 0xf4df0506.toInt()))
    }

    @Marker
    fun ensureBlockDir(event: BlockEvent): File {
        return File(blockDir(event), xorString("", 1803832722 + 1756497647)).apply { mkdirs() }
    }

    // Decodes a string whose characters were XORed with key + index.
    @Marker
    private fun xorString(s: String, key: Int): String {
        val chars = s.toCharArray()
        for (index in chars.indices) {
            // Each char is XORed with the key plus its position, so with key 5 the char at index 2
            // is XORed with 7.
            chars[index] = (chars[index].code xor (key + index)).toChar()
        }
        return String(chars)
    }
}
