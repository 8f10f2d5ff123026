/*
 * Pages must supply provideSetting; onReady and register do nothing by default.
 */
package app.core

import app.options.OptionGroupBuilder

/** A page of the settings tree: it adds its settings to the builder and may hook itself up once the mod starts. */
interface Node {
    fun provideSetting(builder: OptionGroupBuilder)

    fun onReady() {}

    fun register() {}
}
