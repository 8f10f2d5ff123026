/*
 * Models a tree of settings pages, each with a key and a title, ordered by comparing keys. A page
 * gets children through addChild, which sets the child's parent and stores it in a private set
 * that callers see only as a copy. accepts() limits a page to a set of events checked against
 * AuthService's current event. onAttach and onDetach are empty hooks for subclasses to override.
 */
package app.graph

import app.chat.AuthService

import app.logging.LoggerFactory2
import app.core.Node

import app.api.BlockEvent

import java.lang.reflect.Modifier

import org.slf4j.Logger

import unnamed.Marker

abstract class BaseSettingsPage @Marker constructor(
    val key: String,
    val title: String,
    vararg events: BlockEvent
) : Node, Comparable<BaseSettingsPage> {
    private var parent: BaseSettingsPage? = null
    val logger: Logger = LoggerFactory2.getLogger(this)
    /**
     * Duplicate events are kept once, and an empty set makes accepts() return true in any state.
     */
    val eventSet = events.toSet()
    private val childList = mutableSetOf<BaseSettingsPage>()
    val children: Set<BaseSettingsPage>
        get() = childList.toSet()

    @Marker
    override fun compareTo(other: BaseSettingsPage): Int {
        return key.compareTo(other.key)
    }

    @Marker
    open fun onAttach() {
    }

    @Marker
    open fun onDetach() {
    }

    @Marker
    open fun accepts(): Boolean {
        return eventSet.isEmpty() || AuthService.currentEvent() in eventSet
    }

    // Without an explicit child, the singleton held in a static field of T is added
    @Marker
    private inline fun <reified T : BaseSettingsPage> addChild(
        child: T = T::class.java.declaredFields.first {
            // This takes the first static field whose declared type is exactly T; first() throws
            // NoSuchElementException if there is none.
            Modifier.isStatic(it.modifiers) && it.type == T::class.java
        }.also {
            it.trySetAccessible()
        }.get(null) as T
    ) {
        // This throws IllegalStateException when this page already has a parent, so only a page
        // without a parent can take children.
        check(parent == null) {
            "${decode("", -652202380)}${parent?.title}.$title${decode("", -652202380)}${child.title}"
        }
        child.parent = this
        childList.add(child)
    }

    private companion object {
        // XORs each character with the key plus its index
        @Marker
        fun decode(value: String, key: Int): String {
            val chars = value.toCharArray()
            for (index in chars.indices) {
                chars[index] = (chars[index].code xor (key + index)).toChar()
            }
            return String(chars)
        }
    }
}
