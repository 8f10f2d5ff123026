/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import java.util.Collection;

public final class class_2564 {
    private class_2564() {
    }

    /** Joins the texts' strings with the separator's between them. */
    public static class_5250 method_37112(Collection<? extends class_2561> texts, class_2561 separator) {
        StringBuilder out = new StringBuilder();
        boolean first = true;
        for (class_2561 text : texts) {
            if (!first) out.append(separator.getString());
            // Only plain strings are joined in this stub, so styles are lost; the game joins the
            // texts themselves and keeps each one's style.
            out.append(text.getString());
            first = false;
        }
        return class_2561.method_30163(out.toString());
    }
}
