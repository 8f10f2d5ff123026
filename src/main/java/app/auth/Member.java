package app.auth;

/** A member of a class through which a value is read or written. */
public interface Member {
}
