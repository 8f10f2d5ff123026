/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** The server's packet that spawns particles: the particle, where, and its spread. */
public class class_2675 {
    private final class_2396.Effect effect;
    private final double x;
    private final double y;
    private final double z;
    private final double offsetX;
    private final double offsetY;
    private final double offsetZ;

    public class_2675(class_2396.Effect effect, double x, double y, double z, double offsetX, double offsetY, double offsetZ) {
        this.effect = effect;
        this.x = x;
        this.y = y;
        this.z = z;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public class_2396.Effect method_11551() {
        return effect;
    }

    public double method_11544() {
        return x;
    }

    public double method_11547() {
        return y;
    }

    public double method_11546() {
        return z;
    }

    public double method_11548() {
        return offsetX;
    }

    public double method_11550() {
        return offsetY;
    }

    public double method_11549() {
        return offsetZ;
    }
}
