/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/** The text renderer: draws nothing, records each text drawn (and where on the screen) into the vertex consumers it is given. */
public class class_327 {
    private static final class_1921 TEXT = new class_1921("text");

    /** Line height in GUI units. */
    public final int field_2000 = 9;

    public void method_27521(String text, float x, float y, int color, boolean shadow, Matrix4f matrix,
                             class_4597 vertexConsumers, class_6415 layerType, int backgroundColor, int light) {
        record(text, matrix.transformPosition(new Vector3f(x, y, 0)), color, shadow, vertexConsumers);
    }

    public void method_22942(class_5481 text, float x, float y, int color, boolean shadow, Matrix4f matrix,
                             class_4597 vertexConsumers, class_6415 layerType, int backgroundColor, int light) {
        StringBuilder string = new StringBuilder();
        text.accept((index, style, codePoint) -> {
            string.appendCodePoint(codePoint);
            return true;
        });
        record(string.toString(), matrix.transformPosition(new Vector3f(x, y, 0)), color, shadow, vertexConsumers);
    }

    /** Width in GUI units: six per character, as the game's default font gives most characters. */
    public int method_30880(class_5481 text) {
        int[] count = {0};
        text.accept((index, style, codePoint) -> {
            count[0]++;
            return true;
        });
        // Style is ignored here, unlike the game, where bold text is one unit wider per character.
        return count[0] * 6;
    }

    /** Records the text at {@code at}, where the matrix puts it on the screen. */
    private static void record(String text, Vector3f at, int color, boolean shadow, class_4597 vertexConsumers) {
        vertexConsumers.getBuffer(TEXT).record("text \"" + text + "\" at " + at.x + "," + at.y
            + " color " + Integer.toHexString(color) + (shadow ? " shadow" : ""));
    }

    public enum class_6415 {
        /** Text drawn normally. */
        field_33993
    }
}
