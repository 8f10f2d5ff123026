package app.auth;

/** A reader of values that may hand out a copy of itself set up differently. */
public interface Variant {
}
