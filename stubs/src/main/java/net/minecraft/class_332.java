/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * The GUI draw context of one frame: its transform stack, the vertex consumers it draws into and its scissor stack.
 * It draws nothing; {@link #recorded()} lists the draw calls made through it, for the host to print.
 */
public class class_332 {
    private final class_4587 matrices = new class_4587();
    public final class_4597.class_4598 field_44658 = new class_4597.class_4598();
    public final ScissorStack field_44659 = new ScissorStack();

    public class_4587 method_51448() {
        return matrices;
    }

    /** Draws an item's icon (16 GUI units square) at x, y; records it with where the transform puts it and its size. */
    public void method_51427(class_1799 stack, int x, int y) {
        org.joml.Matrix4f matrix = matrices.method_23760().method_23761();
        org.joml.Vector3f at = matrix.transformPosition(new org.joml.Vector3f(x, y, 0));
        // An empty stack is recorded too, while the game's draw context draws nothing for one.
        field_44658.calls.add("item: " + stack + " at " + at.x + "," + at.y + " size " + 16 * matrix.m00());
    }

    /** Flushes what was drawn so far. */
    public void method_51452() {
        field_44658.calls.add("draw");
    }

    public List<String> recorded() {
        return field_44658.calls;
    }

    /** The scissor rectangles in force, innermost last. */
    public static final class ScissorStack {
        /**
         * Only a bare deque in this stub: nothing intersects a new rectangle with the one below,
         * as the game's scissor stack does on push.
         */
        public final Deque<ScreenRect> field_43099 = new ArrayDeque<>();
    }

    /** A rectangle on the screen, in GUI units. */
    public static final class ScreenRect {
        private final int left;
        private final int top;
        private final int width;
        private final int height;

        public ScreenRect(int left, int top, int width, int height) {
            this.left = left;
            this.top = top;
            this.width = width;
            this.height = height;
        }

        public int method_49620() {
            return left;
        }

        public int method_49618() {
            return top;
        }

        public int comp_1196() {
            return width;
        }

        public int comp_1197() {
            return height;
        }
    }
}
