/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Builds a frame's render passes: runs nothing, records what was imported and run. */
public class class_9909 {
    public final List<String> calls = new CopyOnWriteArrayList<>();

    public Handle method_61914(String name, class_310.Framebuffer framebuffer) {
        calls.add("import " + name);
        return new Handle(name, framebuffer);
    }

    public void method_61909(class_9922 allocator) {
        // This stub only records the run; the game's builder executes every added pass.
        calls.add("run");
    }

    /** A framebuffer imported into the graph. */
    public static final class Handle {
        public final String name;
        public final class_310.Framebuffer framebuffer;

        Handle(String name, class_310.Framebuffer framebuffer) {
            this.name = name;
            this.framebuffer = framebuffer;
        }
    }
}
