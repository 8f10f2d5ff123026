package schema;

import codec2.SchemaException;
import core.Invocation;

import unnamed.Marker;

public interface Resolver {

    /**
     * Resolution failures surface as SchemaException, declared for every implementation.
     */
    @Marker
    void resolve(Invocation invocation) throws SchemaException;

}
