/*
 * Two switches for writing enums: by toString or by index.
 */
package feature;

/** Switches of how values are written. */
public enum WriteFeature {
    WRITE_ENUMS_USING_TO_STRING, WRITE_ENUMS_USING_INDEX
}
