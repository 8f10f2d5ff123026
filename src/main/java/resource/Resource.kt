package resource

import net.minecraft.class_2960

/** A resource of the mod: its game identifier and its key. */
class Resource(val identifier: class_2960, val key: String)
