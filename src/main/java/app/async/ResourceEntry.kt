package app.async

import common.Logger2
import net.minecraft.class_2960
import resource.Resource

data class ResourceEntry(
    val resource: Resource,
    val name: String
) {
    val identifier: class_2960
        get() = resource.identifier

    val key: String
        get() = resource.key

    // Logs the given message prefixed with this entry's name.
    fun log(message: String = "") {
        Logger2.log(name + message)
    }
}
