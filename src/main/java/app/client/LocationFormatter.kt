/*
 * Turns a LocationData into display text by checking its flags in a fixed order and translating
 * keys through Resources. Fishing and hunting places pass a translated place name into a format
 * string. Ordinary locations map locationKey to a translation key, and the raw key is the last
 * fallback. The tables below map raw keys to translation keys.
 */
package app.client

import api.response.Resources
import app.input.LocationData

val fishingLocations: Map<String, String> = mapOf(
    "" to "evo-plus.location.fish.bay",
    "azurepond" to "evo-plus.location.fish.azurepond",
    "citycanal" to "evo-plus.location.fish.citycanal",
    "swamp" to "evo-plus.location.fish.swamp",
    "ambergrot" to "evo-plus.location.fish.ambergrot",
    "basalt" to "evo-plus.location.fish.basalt",
    "netherval" to "evo-plus.location.fish.netherval",
    "magma" to "evo-plus.location.fish.magma",
    "endwharf" to "evo-plus.location.fish.endwharf",
    "silence" to "evo-plus.location.fish.silence",
    "crystal" to "evo-plus.location.fish.crystal",
)

/**
 * Checks run in order and the first match wins. A location flagged both isCustom and isFishing
 * gets the custom text, and one with an argument never reaches the place lookup.
 */
fun formatLocation(location: LocationData): String {
    if (location.isBuiltIn) {
        return Resources.getString(xorChars("", 778615562 - 1511280326))
    }
    if (location.isCustom) {
        return Resources.getString(xorChars("", -1592499827 + 859835063))
    }
    if (location.hasArgument()) {
        return Resources.getString(xorChars("", 1466238604 + 2096063928), location.argument)
    }
    if (location.isFishing || location.isHunting) {
        // Translated fishing or hunting place name, else the raw key.
        val placeName = (if (location.isFishing) fishingLocations else huntingLocations)[location.dungeonKey]?.let { Resources.getString(it) }
            ?: location.dungeonKey ?: xorChars("", -1870561241 + 1137896477)
        // The resolved place name fills the format string's argument.
        return Resources.getString(xorChars("", 389374326 - 1122039090), placeName)
    }
    // If the key is unmapped or its translation comes back null, the raw locationKey is returned
    // unchanged.
    val key = locations[location.locationKey]
    if (key != null) {
        val translated = Resources.getString(key)
        if (translated != null) {
            return translated
        }
    }
    return location.locationKey
}

/**
 * Consulted only for hunting locations, keyed by dungeonKey.
 */
private val huntingLocations: Map<String, String> = mapOf(
    "forest" to "evo-plus.location.hunting.forest",
    "camp" to "evo-plus.location.hunting.camp",
    "fort" to "evo-plus.location.hunting.fort",
    "town" to "evo-plus.location.hunting.town",
)

private val dungeonLocations: Map<String, String> = mapOf(
    "pyramid" to "evo-plus.location.dungeon.pyramid",
    "catacombs" to "evo-plus.location.dungeon.catacombs",
    "forest" to "evo-plus.location.dungeon.forest",
    "nether" to "evo-plus.location.dungeon.nether",
)

/**
 * Keys are matched exactly against locationKey, so case matters: "clanArena" differs from
 * "clan_base" in style and must be sent as written.
 */
private val locations: Map<String, String> = mapOf(
    "spawn_overworld" to "evo-plus.location.spawn_overworld",
    "arena_overworld" to "evo-plus.location.arena_overworld",
    "library_overworld" to "evo-plus.location.library_overworld",
    "wand_overworld" to "evo-plus.location.wand_overworld",
    "spawn_nether" to "evo-plus.location.spawn_nether",
    "arena_nether" to "evo-plus.location.arena_nether",
    "library_nether" to "evo-plus.location.library_nether",
    "wand_nether" to "evo-plus.location.wand_nether",
    "spawn_end" to "evo-plus.location.spawn_end",
    "arena_end" to "evo-plus.location.arena_end",
    "library_end" to "evo-plus.location.library_end",
    "wand_end" to "evo-plus.location.wand_end",
    "wand" to "evo-plus.location.wand",
    "miner" to "evo-plus.location.miner",
    "craft" to "evo-plus.location.craft",
    "alchemy" to "evo-plus.location.alchemy",
    "" to "evo-plus.location.pvp",
    "market" to "evo-plus.location.market",
    "auction" to "evo-plus.location.auction",
    "duels" to "evo-plus.location.duels",
    "fish_1_overworld" to "evo-plus.location.fish_1_overworld",
    "fish_2_overworld" to "evo-plus.location.fish_2_overworld",
    "fish_nether" to "evo-plus.location.fish_nether",
    "fish_end" to "evo-plus.location.fish_end",
    "mine" to "evo-plus.location.mine",
    "clanArena" to "evo-plus.location.clanArena",
    "clan_base" to "evo-plus.location.clan_base",
    "tower" to "evo-plus.location.tower",
    "temple_arena" to "evo-plus.location.temple_arena",
)

// XORs every char with key + its index.
private fun xorChars(value: String, key: Int): String {
    val chars = value.toCharArray()
    for (index in chars.indices) {
        // Only the low 16 bits of key + index affect the char, because toChar keeps 16 bits; an
        // Int overflow in the sum wraps and still gives a valid mask.
        chars[index] = (chars[index].code xor (key + index)).toChar()
    }
    return String(chars)
}
