/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

public final class class_3532 {
    private class_3532() {
    }

    /** Linear interpolation from start to end by delta. */
    public static double method_16436(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    /** Linear interpolation from start to end by delta. */
    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
