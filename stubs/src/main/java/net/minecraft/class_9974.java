/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** Shape and box drawing: draws nothing, records each call into the vertex consumer. */
public final class class_9974 {
    private class_9974() {
    }

    public static void method_62296(class_4587 matrices, class_4597.VertexConsumer buffer, class_265 shape,
                                    double x, double y, double z, int color) {
        buffer.record(shape + " at " + x + "," + y + "," + z + " color " + Integer.toHexString(color));
    }

    public static void method_62292(class_4587 matrices, class_4597.VertexConsumer buffer,
                                    double x1, double y1, double z1, double x2, double y2, double z2,
                                    float a, float b, float c, float d) {
        // The four floats are the red, green, blue and alpha in the game, which draws the box as
        // lines.
        buffer.record("box " + x1 + "," + y1 + "," + z1 + " -> " + x2 + "," + y2 + "," + z2
            + " [" + a + ", " + b + ", " + c + ", " + d + "]");
    }
}
