/*
 * Top-level entry points that pass screen opening and setup straight to AsyncLauncher.
 */
package app.api

import app.async.AsyncLauncher
import app.core.OpenedScreen
import net.minecraft.class_437
import unnamed.Marker

@Marker
public fun open(screen: class_437? = null, flag: Boolean = false, function: Function1<*, *>): OpenedScreen =
    AsyncLauncher.open(screen, flag, function)

@Marker
public fun initialize() {
    AsyncLauncher.setup()
}
