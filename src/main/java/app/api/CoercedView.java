/*
 * Holds named values in a LinkedHashMap and writes them to a Visitor as a JSON object, in
 * insertion order. Values that are Attribute nodes, such as arrays made by coerced, are written by
 * their own accept; any other value goes through visitor.writeObject. The typed accept adds the
 * Listener's type prefix and suffix around the plain one. Equality and hash follow the field map,
 * and lookupAttribute returns only node values.
 */
package app.api;

import app.annotations.Attribute;
import app.base.Visitor;
import app.context.Context;
import app.graffiti.BaseValue;
import app.json.Kind;
import app.typing.Listener;
import app.typing.TypeHandle;

import java.util.LinkedHashMap;
import java.util.Map;

/** An object node: named text, number, boolean and node values, in the order they were put. */
public class CoercedView extends BaseValue {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    /**
     * Putting a name again replaces its value but keeps the name's first position in the output.
     */
    public CoercedView put(String name, Object value) {
        fields.put(name, value);
        return this;
    }

    /** Puts a new, empty array node under {@code name} and returns it. */
    public Coerced coerced(String name) {
        // The array stays linked to this object, so values added to it later are written with the
        // object.
        Coerced array = new Coerced();
        fields.put(name, array);
        return array;
    }

    @Override
    public void accept(Visitor visitor, Context context, Listener listener) {
        TypeHandle id = listener.writeTypePrefix(visitor, listener.typeId(this, Kind.START_OBJECT));
        accept(visitor, context);
        listener.writeTypeSuffix(visitor, id);
    }

    @Override
    public void accept(Visitor visitor, Context context) {
        visitor.writeStartObject();
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            visitor.writeFieldName(e.getKey());
            // Nested nodes get the same context but no listener, so they are written without a
            // type prefix of their own.
            if (e.getValue() instanceof Attribute) {
                ((Attribute) e.getValue()).accept(visitor, context);
            } else {
                visitor.writeObject(e.getValue());
            }
        }
        visitor.writeEndObject();
    }

    @Override
    public app.kind.Kind kind() {
        return app.kind.Kind.OBJECT;
    }

    @Override
    public Attribute lookupAttribute(String name) {
        // Plain values such as strings or numbers give null even when the name is present.
        Object v = fields.get(name);
        return v instanceof Attribute ? (Attribute) v : null;
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CoercedView && ((CoercedView) o).fields.equals(fields);
    }
}
