/*
 * Creates a new Builder, runs the given configuration block on it, and returns it.
 */
package model

import app.builder.Builder

/**
 * Each call gives a separate Builder; the default empty block leaves it as constructed.
 */
fun build(block: Builder.() -> Unit = {}): Builder {
    val builderInstance = Builder()
    builderInstance.block()
    return builderInstance
}
