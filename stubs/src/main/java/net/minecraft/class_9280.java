/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import java.util.List;

/** Custom model data: lists of floats, flags, strings and colours. */
public final class class_9280 {
    private final List<Float> floats;
    public final List<Boolean> flags;
    public final List<String> strings;
    public final List<Integer> colors;

    /**
     * This stub has no equals, so equal data differs; in the game the component is a record.
     */
    public class_9280(List<Float> floats, List<Boolean> flags, List<String> strings, List<Integer> colors) {
        this.floats = List.copyOf(floats);
        this.flags = List.copyOf(flags);
        this.strings = List.copyOf(strings);
        this.colors = List.copyOf(colors);
    }

    public List<Float> comp_3354() {
        return floats;
    }

    @Override
    public String toString() {
        return "model data " + floats + flags + strings + colors;
    }
}
