/*
 * Builds an ArmorStandEntity from one string, an array or a list, runs the optional block on it,
 * then returns it.
 */
package app.input

import app.entity.ArmorStandEntity

fun buildArmorStand(s: String, block: (ArmorStandEntity) -> Unit = {}): ArmorStandEntity {
    return ArmorStandEntity(s).apply(block)
}

fun buildArmorStand(strings: Array<String>, block: (ArmorStandEntity) -> Unit = {}): ArmorStandEntity {
    // Passes a copy, so the entity does not share the caller's array.
    return ArmorStandEntity(strings.copyOf()).apply(block)
}

fun buildArmorStand(list: List<String>, block: (ArmorStandEntity) -> Unit = {}): ArmorStandEntity {
    return ArmorStandEntity(list).apply(block)
}
