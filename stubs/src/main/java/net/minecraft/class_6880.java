/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** A registry entry: holds its value. */
public final class class_6880<T> {
    /**
     * A final class with a field here; in the game this is an interface.
     */
    public final T value;

    public class_6880(T value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
