/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

public final class class_1074 {
    private class_1074() {
    }

    /** Translates a key. No language files are loaded here, so a key translates to itself, as a missing one does in the game. */
    public static String method_4662(String key, Object... args) {
        // The arguments are ignored in this stub; the game formats them into the translated
        // string.
        return key;
    }
}
