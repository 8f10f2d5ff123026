/*
 * Adapts DungeonPosition for the type-adapter machinery. It registers the class with TypeAdapter
 * and reports the Untyped schema kind. It reads a value by asking the invocation for the wrapper's
 * schema and delegating the read to that schema.
 */
package schema;

import auth.TypeAdapter;
import app.codec2.SchemaKind;
import graffiti.Adapter;
import app.invoke.Invocation;
import app.serial.Wrapper;

import java.io.IOException;

import unnamed.Marker;

@Adapter
public class DungeonPosAdapter extends TypeAdapter<DungeonPosition> {
    public static long formatId = 1L;

    
    
    @Marker
public DungeonPosAdapter() {
        super(DungeonPosition.class);
    }

@Override
    @Marker
public SchemaKind kind() {
        return SchemaKind.Untyped;
    }

    @Override
    @Marker
public DungeonPosition read(final Wrapper in, Invocation invocation) throws IOException {
        return invocation.<DungeonPosition>schemaOf(in).readWith(in, invocation);
    }
}
