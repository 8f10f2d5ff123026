/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import java.io.File;

/** A resource pack read from a zip file, with the folder prefix of its overlay. */
public class class_3258 extends class_3255 {
    public final class_8616 zipFile;
    public final String overlay;

    public class_3258(class_9224 info, class_8616 zipFile, String overlay) {
        super(info);
        this.zipFile = zipFile;
        this.overlay = overlay;
    }

    @Override
    public String toString() {
        return "zip pack " + info + " from " + zipFile.file;
    }

    /** The zip file behind the pack. */
    public static class class_8616 {
        public final File file;

        public class_8616(File file) {
            this.file = file;
        }
    }
}
