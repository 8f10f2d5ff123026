/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** A post effect: keeps its uniforms and records each time it is added to a frame. */
public class class_279 {
    /** The main render target. */
    public static final class_2960 field_53104 = class_2960.method_60656("main");

    public final class_2960 id;
    public final Map<String, Float> uniforms = new ConcurrentHashMap<>();
    public final List<String> calls = new CopyOnWriteArrayList<>();

    public class_279(class_2960 id) {
        this.id = id;
    }

    public void method_57799(String name, float value) {
        uniforms.put(name, value);
    }

    public void method_62234(class_9909 builder, int width, int height, class_9961 framebuffers) {
        calls.add("render " + width + "x" + height + " " + framebuffers.targets.keySet() + " " + uniforms);
    }

    /** Render targets by id. */
    public static final class class_9961 {
        public final Map<class_2960, class_9909.Handle> targets;

        private class_9961(Map<class_2960, class_9909.Handle> targets) {
            this.targets = targets;
        }

        public static class_9961 method_62241(class_2960 id, class_9909.Handle handle) {
            return new class_9961(Map.of(id, handle));
        }
    }
}
