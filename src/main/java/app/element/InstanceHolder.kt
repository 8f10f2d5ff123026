/*
 * Declares a singleton object that has no members or state.
 */
package app.element

object InstanceHolder
