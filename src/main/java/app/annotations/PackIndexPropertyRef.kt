package app.annotations

import kotlin.jvm.internal.PropertyReference0Impl
import unnamed.Marker

class PackIndexPropertyRef @Marker constructor(value: Any?) : PropertyReference0Impl(
    value, PackIndexProperties::class.java, "",
    "", 0
) {
    @Marker override fun get(): Any? = PackIndexProperties.packIndexValue(receiver as PackIndexProperties)
}
