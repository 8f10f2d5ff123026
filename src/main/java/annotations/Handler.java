package annotations;

/** Marks a codec that handles a kind of document. */
public interface Handler {
}
