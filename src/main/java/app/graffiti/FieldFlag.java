/*
 * Declaration order fixes the ordinals: DEFAULT is 0, REQUIRED is 1 and OPTIONAL is 2.
 */
package app.graffiti;

/** How a field of a serialized record is treated. */
public enum FieldFlag {
    DEFAULT, REQUIRED, OPTIONAL
}
