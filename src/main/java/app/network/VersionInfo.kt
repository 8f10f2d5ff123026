/*
 * Holds the program's version string as a compile-time constant.
 */
package app.network

object VersionInfo {
    const val version = "4.12.0"
}
