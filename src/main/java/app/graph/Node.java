/*
 * Two accessors that give a property's identifier and its JavaType.
 */
package app.graph;

import app.graffiti.JavaType;
import app.ui.text.Identifier;

/** A property of a bean being read: its name and type. */
public interface Node {
    Identifier getIdentifier();

    JavaType getType();
}
