/*
 * A reusable function object that formats any enum through its own toString.
 */
package app.annotations

import unnamed.Marker

@Marker
object EnumToStringA: (Enum<*>) -> String {
    @Marker
    override fun invoke(e: Enum<*>) = e.toString()
}
