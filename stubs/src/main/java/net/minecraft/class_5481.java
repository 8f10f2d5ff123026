/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** A text as styled code points, handed one by one to a visitor until it returns false. */
@FunctionalInterface
public interface class_5481 {
    boolean accept(Visitor visitor);

    @FunctionalInterface
    interface Visitor {
        boolean accept(int index, class_2583 style, int codePoint);
    }
}
