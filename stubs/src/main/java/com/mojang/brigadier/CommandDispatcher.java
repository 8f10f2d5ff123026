/* Stand-in of a Mojang library, for building and running the mod outside the game. */
package com.mojang.brigadier;

import com.mojang.brigadier.suggestion.Suggestion;
import com.mojang.brigadier.suggestion.Suggestions;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the names of the commands the server made known (the host adds them); completes the first word of a typed
 * command from those names. Arguments are not modelled.
 */
public class CommandDispatcher<S> {
    private final List<String> commands = new CopyOnWriteArrayList<>();

    /** Makes a command name known, as the server's command tree would. */
    public void register(String name) {
        commands.add(name);
    }

    /**
     * Ignores source and parses nothing in this stub; Brigadier parses the input against the
     * registered command tree.
     */
    public ParseResults<S> parse(String command, S source) {
        return new ParseResults<>(command);
    }

    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
        String input = parse.getInput();
        List<Suggestion> out = new ArrayList<>();
        if (input.indexOf(' ') < 0) {
            for (String name : commands) if (name.startsWith(input)) out.add(new Suggestion(name));
        }
        return CompletableFuture.completedFuture(new Suggestions(out));
    }
}
