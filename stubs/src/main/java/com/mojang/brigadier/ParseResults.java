/* Stand-in of a Mojang library, for building and running the mod outside the game. */
package com.mojang.brigadier;

/** A typed command. */
public class ParseResults<S> {
    private final String input;

    public ParseResults(String input) {
        this.input = input;
    }

    public String getInput() {
        return input;
    }
}
