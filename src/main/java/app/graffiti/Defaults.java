/*
 * Hands out fresh copies of a one-element array holding ParserState.START, so callers may change
 * their copy freely.
 */
package app.graffiti;

import core.ParserState;

/** The counts that a parser state starts with: one, at the start state. */
public final class Defaults {
    private static final int[] DEFAULTS = {ParserState.START};

    private Defaults() {
    }

    public static int[] defaults() {
        return DEFAULTS.clone();
    }
}
