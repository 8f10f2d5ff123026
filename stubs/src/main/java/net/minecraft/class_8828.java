/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** The content of a plain literal text. */
public final class class_8828 {
    public final String string;

    private class_8828(String string) {
        this.string = string;
    }

    public static class_8828 method_54232(String string) {
        return new class_8828(string);
    }
}
