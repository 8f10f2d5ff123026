/*
 * Declares a single callback that resolves against an Invocation and may throw SchemaException.
 */
package schema;

import app.codec2.SchemaException;
import app.invoke.Invocation;

import unnamed.Marker;

public interface Resolver {

    @Marker
    void resolve(Invocation invocation) throws SchemaException;

}
