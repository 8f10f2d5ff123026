/*
 * Declares an empty class with no members, fields or methods at all.
 */
package app.ui.text

class Stub;
