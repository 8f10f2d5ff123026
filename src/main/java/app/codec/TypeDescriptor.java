package app.codec;

/** Describes a kind of value; its {@code toString()} names it in messages. */
public interface TypeDescriptor {
}
