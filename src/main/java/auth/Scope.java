package auth;

/** A type as resolved in the scope of its use. */
public interface Scope {
}
