/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import java.nio.file.Path;

/** A resource pack read from a folder. */
public class class_3259 extends class_3255 {
    public final Path root;

    public class_3259(class_9224 info, Path root) {
        super(info);
        this.root = root;
    }

    @Override
    public String toString() {
        return "folder pack " + info + " at " + root;
    }
}
