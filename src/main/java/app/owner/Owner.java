package app.owner;

/** A node that holds other nodes. */
public interface Owner {
}
