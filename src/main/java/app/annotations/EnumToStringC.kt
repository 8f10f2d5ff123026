/*
 * A singleton function object that formats any enum by calling its toString.
 */
package app.annotations

import unnamed.Marker

@Marker
object EnumToStringC: (Enum<*>) -> String {
    @Marker
    override fun invoke(e: Enum<*>) = e.toString()
}
