/* Stand-in of a Mojang library, for building and running the mod outside the game. */
package com.mojang.brigadier.suggestion;

import java.util.List;

/** The completions offered for a typed command. */
public class Suggestions {
    private final List<Suggestion> list;

    public Suggestions(List<Suggestion> list) {
        this.list = List.copyOf(list);
    }

    public List<Suggestion> getList() {
        return list;
    }
}
