/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class class_156 {
    private static final OperatingSystem OS = new OperatingSystem();

    private class_156() {
    }

    public static OperatingSystem method_668() {
        return OS;
    }

    /** The desktop: opens no browser here, keeps the addresses it was asked to open. */
    public static final class OperatingSystem {
        public final List<URI> opened = new CopyOnWriteArrayList<>();

        public void method_673(URI uri) {
            opened.add(uri);
        }
    }
}
