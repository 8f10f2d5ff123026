package app.owner;

import app.annotations.Attribute;

/** A node that holds other nodes. */
public interface Owner {
    Attribute attribute(String name);
}
