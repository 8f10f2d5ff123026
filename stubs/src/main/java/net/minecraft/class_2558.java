/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** What clicking a text does. */
public class class_2558 {
    public final class_2559 action;
    public final String value;

    public class_2558(class_2559 action, String value) {
        this.action = action;
        this.value = value;
    }

    @Override
    public String toString() {
        return action + " " + value;
    }

    public enum class_2559 {
        /** Runs the value as a command. */
        field_11750
    }
}
