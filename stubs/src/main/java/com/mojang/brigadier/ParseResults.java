/* Stand-in of a Mojang library, for building and running the mod outside the game. */
package com.mojang.brigadier;

/** A typed command with the source that typed it. */
public class ParseResults<S> {
    private final String input;
    private final S source;

    public ParseResults(String input, S source) {
        this.input = input;
        this.source = source;
    }

    public String getInput() {
        return input;
    }

    public S getSource() {
        return source;
    }
}
