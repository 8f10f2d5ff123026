package app.async;

/** The type variables of a bean type bound to types. */
public interface Bindings {
}
