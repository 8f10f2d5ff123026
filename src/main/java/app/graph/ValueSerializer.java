/*
 * Subclasses write one value through the given visitor and context.
 */
package app.graph;

import app.base.Visitor;
import app.context.Context;

/** Writes values of type T. */
public abstract class ValueSerializer<T> {
    public abstract void serialize(T value, Visitor gen, Context ctxt);
}
