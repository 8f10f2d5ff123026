/*
 * Lists switches for reading values; UNWRAP_SINGLE_VALUE_ARRAYS is the only one.
 */
package app.codec2;

/** Switches of how values are read. */
public enum DeserializationFeature {
    UNWRAP_SINGLE_VALUE_ARRAYS
}
