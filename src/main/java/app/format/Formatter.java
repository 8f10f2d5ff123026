/*
 * Renders a node as text by visiting it with a new visitor over a string writer and a fresh
 * context.
 */
package app.format;

import app.annotations.Attribute;
import app.base.Visitor;
import app.context.Context;

import java.io.StringWriter;

/** Writes JSON trees as text. */
public final class Formatter {
    private Formatter() {
    }

    /** The JSON text of {@code node}. */
    public static String format(Attribute node) {
        StringWriter out = new StringWriter();
        Visitor visitor = new Visitor(out);
        node.accept(visitor, new Context());
        // Flushed before reading, so whatever the visitor still holds reaches the writer.
        visitor.flush();
        return out.toString();
    }
}
