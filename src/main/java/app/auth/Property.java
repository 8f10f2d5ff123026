/*
 * Lets anything with a name be handled by that name alone.
 */
package app.auth;

/** Something known by a name. */
public interface Property {
    String getName();
}
