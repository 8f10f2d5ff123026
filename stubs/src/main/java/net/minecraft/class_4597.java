/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands out a vertex consumer per render layer. Nothing is drawn: the consumers record what was put into them. */
public interface class_4597 {
    VertexConsumer getBuffer(class_1921 layer);

    /** Records what is drawn into one layer, into its owner's list. */
    final class VertexConsumer {
        public final class_1921 layer;
        private final List<String> calls;

        public VertexConsumer(class_1921 layer, List<String> calls) {
            this.layer = layer;
            this.calls = calls;
        }

        public void record(String call) {
            calls.add(layer + ": " + call);
        }

        /** Adds a vertex at the given point, moved by the matrix. */
        public VertexConsumer method_22918(org.joml.Matrix4f matrix, float x, float y, float z) {
            org.joml.Vector3f p = matrix.transformPosition(new org.joml.Vector3f(x, y, z));
            record("vertex " + p.x + " " + p.y + " " + p.z);
            return this;
        }

        /** Sets the colour (ARGB) of the last vertex. */
        public VertexConsumer method_39415(int color) {
            record("color " + Integer.toHexString(color));
            return this;
        }
    }

    /** The provider a frame draws into; keeps every call recorded by its consumers. */
    class class_4598 implements class_4597 {
        public final List<String> calls = new CopyOnWriteArrayList<>();

        @Override
        public VertexConsumer getBuffer(class_1921 layer) {
            // Each call gives a new consumer, and all of them add to the one list, unlike the
            // game's provider, which keeps a buffer per layer.
            return new VertexConsumer(layer, calls);
        }
    }
}
