/*
 * Holds an ordered list of strings and writes it to a Visitor as a JSON array. The typed accept
 * wraps the plain one in the Listener's type prefix and suffix. The plain one writes the start of
 * the array, each string in order, and then the end. Equality and hash follow the list, so arrays
 * with the same strings in the same order are equal.
 */
package app.api;

import app.base.Visitor;
import app.context.Context;
import app.graffiti.BaseValue;
import app.json.Kind;
import app.typing.Listener;
import app.typing.TypeHandle;

import java.util.ArrayList;
import java.util.List;

/** An array node of text values. */
public class Coerced extends BaseValue {
    private final List<String> values = new ArrayList<>();

    /**
     * Duplicates are kept, and this is returned so calls chain: addValue("a").addValue("b") writes
     * ["a","b"].
     */
    public Coerced addValue(String value) {
        values.add(value);
        return this;
    }

    @Override
    public void accept(Visitor visitor, Context context, Listener listener) {
        TypeHandle id = listener.writeTypePrefix(visitor, listener.typeId(this, Kind.START_ARRAY));
        accept(visitor, context);
        listener.writeTypeSuffix(visitor, id);
    }

    @Override
    public void accept(Visitor visitor, Context context) {
        visitor.writeStartArray();
        for (String v : values) {
            visitor.writeString(v);
        }
        visitor.writeEndArray();
    }

    @Override
    public app.kind.Kind kind() {
        return app.kind.Kind.ARRAY;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Coerced && ((Coerced) o).values.equals(values);
    }
}
