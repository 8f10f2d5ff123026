/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/** The handlers of tracked entity data, one per value type. */
public final class class_2943 {
    public static final Handler<Byte> field_13319 = new Handler<>("byte");
    public static final Handler<Integer> field_13327 = new Handler<>("int");
    public static final Handler<Float> field_13320 = new Handler<>("float");
    public static final Handler<Vector3f> field_42237 = new Handler<>("vector3f");
    public static final Handler<Quaternionf> field_42235 = new Handler<>("quaternionf");

    private class_2943() {
    }

    /** Writes and reads values of type T. */
    public static final class Handler<T> {
        public final String name;

        private Handler(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
