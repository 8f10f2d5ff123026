/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** A display entity. */
public abstract class class_8113 extends class_1297 {
    /** An item display, with the stack it shows. */
    public static class class_8122 extends class_8113 {
        public class_1799 stack;

        public class_1799 method_48900() {
            return stack;
        }
    }
}
