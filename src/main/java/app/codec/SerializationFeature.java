/*
 * Mapping switches, each checked through DeserializationContext.isEnabled.
 */
package app.codec;

/** Switches of how values are mapped to and from their text. */
public enum SerializationFeature {
    WRITE_ENUMS_USING_TO_STRING
}
