/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** A resource pack read from files. */
public abstract class class_3255 implements class_3262 {
    public final class_9224 info;

    protected class_3255(class_9224 info) {
        this.info = info;
    }
}
