package app.graph;

import format.Format;

/** A property of a bean that a value is written for, with its own format override if it has one. */
public class BeanProperty {
    private final String name;
    private final Format.Value format;

    public BeanProperty(String name, Format.Value format) {
        this.name = name;
        this.format = format;
    }

    public String getName() {
        return name;
    }

    public Format.Value getFormat() {
        return format;
    }
}
