/*
 * Holds process-wide values that are created once, when the object is first used: a scheduled
 * thread pool running on virtual threads, a directory made on first access, and two flags read
 * from the environment and from system properties.
 */
package app.core

import unnamed.Marker
import java.nio.file.Paths
import java.util.concurrent.Executors
import kotlin.io.path.createDirectories

object AppDirectories {
    @get:Marker
    val name = ""
    @get:Marker
    val executor = Executors
        .newScheduledThreadPool(256, Thread.ofVirtual().factory())
    @get:Marker
    val dir = Paths.get("").createDirectories()
    /**
     * This is true when DEV is set to any value, or when the evo-plus-dev property equals "true",
     * ignoring case.
     */
    @get:Marker
    val dev = System.getenv("DEV") != null || java.lang.Boolean.getBoolean("evo-plus-dev")

    @get:Marker
    val runInIdea = java.lang.Boolean.getBoolean("run-in-idea")

    /** The folder the mod's files are kept in. */
    @Marker
    fun baseDirectory() = dir
}
