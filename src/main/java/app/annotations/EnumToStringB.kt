/*
 * Formats any enum through its toString and fits wherever an (Enum<*>) -> String is expected.
 */
package app.annotations

import unnamed.Marker

@Marker
object EnumToStringB: (Enum<*>) -> String {
    @Marker
    override fun invoke(e: Enum<*>) = e.toString()
}
