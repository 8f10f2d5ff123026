/*
 * Declares one accessor that returns the implementer's schema type as a String.
 */
package schema;

import unnamed.Marker;

public interface SchemaTyped {

    @Marker
String getSchemaType();
}
