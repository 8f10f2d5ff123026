/*
 * Receives the set of text values that a value's format allows.
 */
package app.codec;

import java.util.Set;

/** Told the format of a text value: the values it may take. */
public interface Codable {
    void setEnums(Set<String> enums);
}
