package graph;

/** Names a generic type, such as a list of a type, to read values as. */
public interface Layout {
}
