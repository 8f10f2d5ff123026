package schema;

/**
 * Marker interface.
 */
public interface Flagged {
}
