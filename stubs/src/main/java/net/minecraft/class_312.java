/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** The mouse: its position in window pixels. */
public class class_312 {
    public volatile double x;
    public volatile double y;

    public double method_1603() {
        return x;
    }

    public double method_1604() {
        return y;
    }
}
