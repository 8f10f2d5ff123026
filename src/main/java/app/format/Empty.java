/*
 * The single node of kind MISSING. It writes JSON null through either accept overload and is equal
 * only to itself.
 */
package app.format;

import app.base.Visitor;
import app.context.Context;
import app.graffiti.BaseValue;
import app.kind.Kind;
import app.typing.Listener;

/** The node found where a tree has none; written as null. */
public final class Empty extends BaseValue {
    /**
     * The private constructor makes this the only Empty, so comparing by identity is enough for
     * equals.
     */
    private static final Empty INSTANCE = new Empty();

    private Empty() {
    }

    public static Empty instance() {
        return INSTANCE;
    }

    @Override
    public void accept(Visitor visitor, Context context, Listener listener) {
        visitor.writeNull();
    }

    @Override
    public void accept(Visitor visitor, Context context) {
        visitor.writeNull();
    }

    @Override
    public Kind kind() {
        return Kind.MISSING;
    }

    @Override
    public int hashCode() {
        // A constant hash taken from MISSING's ordinal; with only one instance, it stays
        // consistent with equals.
        return Kind.MISSING.ordinal();
    }

    @Override
    public boolean equals(Object o) {
        return o == this;
    }
}
