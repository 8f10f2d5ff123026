/*
 * Immutable holder of one Format.Value from the constructor, returned as is by getFormat, null
 * included.
 */
package app.graph;

import format.Format;

/** A property of a bean that a value is written for, with its own format override if it has one. */
public class BeanProperty {
    private final Format.Value format;

    public BeanProperty(Format.Value format) {
        this.format = format;
    }

    public Format.Value getFormat() {
        return format;
    }
}
