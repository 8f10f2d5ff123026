/*
 * Declares what every JSON tree node must provide: formatting, wrapping, visiting, lookup by name
 * or index, its owner, and coercion to a Coerced array or CoercedView object view. Subclasses
 * implement all the abstract methods. The concrete ones give defaults that subclasses override
 * where they differ: no named children, assignable, and not locked.
 */
package app.annotations;

import app.api.Coerced;
import app.api.CoercedView;
import app.base.Visitor;
import app.context.Context;
import app.core.Path2;
import app.kind.Kind;
import app.owner.Owner;
import app.placement.Policy;
import app.serial.Wrapper;
import app.typing.Listener;
import schema.AbstractPosCodec;

/** A node of a JSON tree. */
public abstract class Attribute {
    public abstract String format();

    public abstract Wrapper wrap();

    public abstract Wrapper wrap(AbstractPosCodec codec);

    public abstract void accept(Visitor visitor, Context context, Listener listener);

    public abstract void accept(Visitor visitor, Context context);

    public abstract Kind kind();

    public abstract Attribute attributeNamed(String name);

    public abstract Attribute attributeAt(int index);

    public abstract Attribute attribute(String name);

    public abstract Owner owner();

    public abstract Coerced coerce(Path2 path, Policy policy, boolean strict);

    public abstract CoercedView coerceView(Path2 path, Policy policy, boolean strict);

    /** The child named {@code name}, or null when there is none. */
    public Attribute lookupAttribute(String name) {
        // The default for nodes without named children; CoercedView overrides it to look in its
        // fields.
        return null;
    }

    /** Whether a value may be assigned in this node's place. */
    public boolean acceptsAssignment() {
        return true;
    }

    /** Whether this node may not be replaced at all. */
    public boolean isLocked() {
        return false;
    }

    /**
     * Always throws and never returns, with the message built by String.format: ("no %s", "x")
     * throws with "no x".
     */
    public Object rejectUnsupported(String format, Object... args) {
        throw new UnsupportedOperationException(String.format(format, args));
    }
}
