/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** A chat text: its plain string and style. */
public interface class_2561 {
    /** A plain literal text. */
    static class_5250 method_30163(String string) {
        return class_5250.method_43477(class_8828.method_54232(string == null ? "" : string));
    }

    String getString();

    class_2583 getStyle();

    /** A mutable copy. */
    default class_5250 method_27661() {
        // Only the plain string and style go into a new literal in this stub; the game's copy
        // keeps the original content and its siblings.
        class_5250 copy = class_5250.method_43477(class_8828.method_54232(getString()));
        copy.method_10862(getStyle());
        return copy;
    }

    /** The text as a sequence of styled code points. */
    default class_5481 method_30937() {
        String string = getString();
        class_2583 style = getStyle();
        return visitor -> {
            int index = 0;
            for (int i = 0; i < string.length(); ) {
                int codePoint = string.codePointAt(i);
                if (!visitor.accept(index++, style, codePoint)) return false;
                i += Character.charCount(codePoint);
            }
            return true;
        };
    }
}
