package app.auth;

/** A constructor or factory method through which a bean is created. */
public interface Creator {
}
