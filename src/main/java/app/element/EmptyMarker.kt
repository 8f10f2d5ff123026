/*
 * Declares a class that has no members, state or explicit supertype.
 */
package app.element

class EmptyMarker
