/*
 * Immutable named record holding an enabled flag and a long value.
 */
package app.api

public data class Settings(public val name: String, public val enabled: Boolean, public val value: Long)
