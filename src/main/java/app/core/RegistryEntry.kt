package app.core

import app.entity.Keyed
import app.placement.Registry

/**
 * Reference to a value in a registry by its id.
 *
 * @property id id of the stored value
 * @property registry placement.Registry in which the value is placed
 */
abstract class RegistryEntry<Id, Item : Keyed<Id, *>>(
  val id: Id, val registry: Registry<Id, Item, *>
) {
  // Computed once, both parts are immutable
  private val hash: Int = 31 * (id?.hashCode() ?: 0) + registry.hashCode()

  /** The value currently stored under [id], if any. */
  val item: Item?
    get() = registry.get(id)

  override fun equals(other: Any?): Boolean =
    other is RegistryEntry<*, *> && id == other.id && registry == other.registry

  override fun toString(): String = registry.toString() + "" + id + ")"

  override fun hashCode(): Int = hash
}
