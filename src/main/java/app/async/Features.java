/*
 * Keeps one volatile flag, read by isEnabled; as a static boolean it starts false.
 */
package app.async;

/** Whether throwables are to be read only through a delegate (their type cannot be created directly). */
final class Features {
    private static volatile boolean enabled;

    private Features() {
    }

    static boolean isEnabled() {
        return enabled;
    }
}
