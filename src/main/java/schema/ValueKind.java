/*
 * Enumerates three kinds, ALWAYS_NULL, CONSTANT and DYNAMIC, in declaration order.
 */
package schema;

import unnamed.Marker;

public enum ValueKind {
    ALWAYS_NULL, CONSTANT, DYNAMIC;

    @Marker
    private ValueKind() {
    }
}
