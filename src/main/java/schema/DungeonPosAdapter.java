package schema;

import auth.TypeAdapter;
import codec2.SchemaKind;
import graffiti.Adapter;
import core.Invocation;
import core.Pos;

import java.io.IOException;

import unnamed.Marker;

@Adapter
public class DungeonPosAdapter extends TypeAdapter<Pos> {
    public static long formatId = 1L;

    
    
    @Marker
public DungeonPosAdapter() {
        super(Pos.class);
    }

@Override
    @Marker
public SchemaKind kind() {
        return SchemaKind.Untyped;
    }

    @Override
    @Marker
public Pos read(final Wrapper in, Invocation invocation) throws IOException {
        return invocation.<Pos>schemaOf(in).readWith(in, invocation);
    }
}
