package schema;

/**
 * Marker interface.
 */
public interface Tagged {
}
