/*
 * Gives the relative path config, which resolves against the process's working directory.
 */
package app.files

import java.nio.file.Path
import java.nio.file.Paths

/** The game's folders, under its working directory. */
object GamePaths {
    fun configDirectory(): Path = Paths.get("config")
}
