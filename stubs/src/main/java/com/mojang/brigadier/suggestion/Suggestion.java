/* Stand-in of a Mojang library, for building and running the mod outside the game. */
package com.mojang.brigadier.suggestion;

/** One completion offered for the typed command. */
public class Suggestion {
    private final String text;

    public Suggestion(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
