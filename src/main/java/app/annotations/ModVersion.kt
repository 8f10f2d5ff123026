/*
 * toString joins the three parts with dots: ModVersion(1, 20, 4) prints 1.20.4.
 */
package app.annotations

/** A mod version in its three dotted parts (see `core.VersionParser.split`). */
data class ModVersion(val major: Int, val minor: Int, val patch: Int) {
    override fun toString(): String = "$major.$minor.$patch"
}
