/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** An item frame, with the stack it holds (or none). */
public class class_1533 extends class_1297 {
    public class_1799 heldStack;

    public class_1799 method_6940() {
        // Null until set in this stub; the game gives an empty stack, never null.
        return heldStack;
    }
}
