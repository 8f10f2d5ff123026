/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** The game window: its size in pixels and the GUI scale. Sizes in GUI units are the pixel sizes divided by the scale, rounded up. */
public class class_1041 {
    public int width;
    public int height;
    public double scaleFactor;

    public class_1041(int width, int height, double scaleFactor) {
        this.width = width;
        this.height = height;
        this.scaleFactor = scaleFactor;
    }

    /** Framebuffer width in pixels. */
    public int method_4489() {
        return width;
    }

    /** Framebuffer height in pixels. */
    public int method_4506() {
        return height;
    }

    /** Window width in pixels. */
    public int method_4480() {
        // The same field as the framebuffer width in this stub; in the game the window and
        // framebuffer sizes are kept apart and can differ.
        return width;
    }

    /** Window height in pixels. */
    public int method_4507() {
        return height;
    }

    public double method_4495() {
        return scaleFactor;
    }

    /** Width in GUI units (the mod reads it as a double). */
    public double method_4486() {
        return Math.ceil(width / scaleFactor);
    }

    /** Height in GUI units (the mod reads it as a double). */
    public double method_4502() {
        return Math.ceil(height / scaleFactor);
    }
}
