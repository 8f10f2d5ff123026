/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** A key binding: its bound key and a count of presses not yet consumed. */
public class class_304 {
    public final String translationKey;
    public final String category;
    public class_3675.class_306 field_1655;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.category = category;
        // Unlike the game, the binding is not entered into any key lookup, so only press() counts
        // its presses.
        this.field_1655 = new class_3675.class_306(type, code);
    }

    public void method_1422(class_3675.class_306 key) {
        this.field_1655 = key;
    }

    /** Consumes one press; false when none is left. */
    public synchronized boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    /** Counts one press of the bound key (the host calls it). */
    public synchronized void press() {
        timesPressed++;
    }

    @Override
    public String toString() {
        return translationKey + "=" + field_1655;
    }
}
