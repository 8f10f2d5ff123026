package model

import builder.Builder

fun build(block: Builder.() -> Unit = {}): Builder {
    val builderInstance = Builder()
    builderInstance.block()
    return builderInstance
}
