/*
 * String constants are inlined where used; pages lists api, blank1 and blank2 in that order.
 */
package app.config

import unnamed.Marker

object ServiceConfig {
    const val wiki = "wiki"
    const val blank1 = ""
    const val blank2 = ""
    const val site = "site"
    const val api = "api"
    const val storage = "storage"

    @Marker
    val pages: List<String> = listOf(
        api,
        blank1,
        blank2
    )
}
