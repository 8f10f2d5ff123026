/*
 * Two layouts: Typed carries type information, and Untyped does not.
 */
package app.codec2;

/** How a type adapter's values are laid out: with or without type information. */
public enum SchemaKind {
    Typed, Untyped
}
