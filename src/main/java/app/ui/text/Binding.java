/*
 * Supplies a property's value while a bean is read, plus its value kind.
 */
package app.ui.text;

import app.invoke.Invocation;
import schema.ValueKind;

import java.io.IOException;

/** Gives the value of a property when a bean is read. */
public interface Binding {
    Object bind(Invocation ctx) throws IOException;

    ValueKind kind();
}
