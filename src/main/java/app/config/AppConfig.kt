/*
 * Holds the settings-backed configuration objects and the miners display widget. Each private
 * configuration object gets a lambda that reads the private `config` property only when the lambda
 * runs, so `config` can be declared after them. The public `options` and `preferences` objects
 * read from the shared companion `settings`. The `*PropertyRef` getters expose these properties as
 * Kotlin property references.
 */
package app.config

import app.api.ElementModel
import app.blocks.BlockIndex
import app.core2.Dimensions
import app.draw.DrawContext
import app.entity.BlockBreakTracker
import app.graffiti.Options
import app.settings.Settings

class AppConfig {

    /**
     * The lambda reads `config` each time it is invoked; it does not take the value at
     * construction.
     */
    private val logging: Logging = Logging.dynamic(getProxy = { config })

    private val debug: Debug = Debug.dynamic(getProxy = { config })

    private val trace: Trace = Trace.dynamic(getProxy = { config })

    private val cache: Cache = Cache.dynamic(getProxy = { config })

    val options: Options = Options.dynamic(getProxy = { settings.entries })

    val preferences: Preferences = Preferences.dynamic(getProxy = { settings.values })

    private val config: Config = mapProperties

    /**
     * Bound reference to the private `config`, so callers can reach it without public access.
     */
    val configPropertyRef get() = this::config

    /**
     * Unbound reference, so it must be given a `Settings` receiver such as the companion
     * `settings`.
     */
    val settingsPropertyRef get() = Settings::entries

    val cachePropertyRef get() = this::cache

    val preferencesPropertyRef get() = Preferences::values

    val loggingPropertyRef get() = this::logging

    val optionsPropertyRef get() = Options::items

    val tracePropertyRef get() = this::trace

    val debugPropertyRef get() = this::debug

    companion object {
        val settings: Settings = Settings()

        /** The miners widget: blocks broken in the last second, then since the stored start, a gap after each. */
        val minersElement = object : ElementModel() {
            override fun draw(context: DrawContext, delta: Float) {
                // Each counter draws at the current offset, then the matrix shifts right by its
                // width plus GAP. For widths 10 and 20 and heights 8 and 9, bounds become 38 by 9,
                // trailing gap included.
                bounds = listOf(BlockBreakTracker, BlockIndex).fold(Dimensions.zero()) { size, counter ->
                    val drawn = counter.draw(context)
                    context.matrices.peek().positionMatrix.translate(drawn.x.toFloat() + GAP, 0f, 0f)
                    Dimensions(size.x + drawn.x + GAP, maxOf(size.y, drawn.y))
                }
            }
        }

        private const val GAP = 4f
    }

}
