/*
 * An abstract base whose subclasses supply only a Version.
 */
package app.parse;

import app.graph.Version;

/** A part of the mapping that adds readers and writers; known by its version. */
public abstract class Module {
    public abstract Version version();
}
