/*
 * An abstract contract only. A subclass makes wrappers bound to a schema, reads a schema from a
 * buffer, reports its current schema, root schema and version, and walks a schema with a visitor.
 */
package text;

import app.base.Visitor;
import app.graph.Version;
import app.serial.Wrapper;
import network.Schema;

import java.io.IOException;

/** Reads documents of a schema and writes schemas. */
public abstract class Codec {
    public abstract Wrapper newWrapper(Schema schema);

    public abstract Schema readSchema(Wrapper buffer) throws IOException;

    public abstract Schema schema();

    public abstract Schema rootSchema();

    public abstract Version version();

    public abstract void visit(Visitor visitor, Schema schema);
}
