/* Stand-in of the Fabric API, for building and running the mod outside the game. */
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.Map;
import java.util.WeakHashMap;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_437;

/** Keyboard events of one screen: each screen keeps its own events. A key goes through only if every listener allows it. */
public final class ScreenKeyboardEvents {
    private static final Map<class_437, Event<AllowKeyPress>> PRESS = new WeakHashMap<>();
    private static final Map<class_437, Event<AllowKeyRelease>> RELEASE = new WeakHashMap<>();

    private ScreenKeyboardEvents() {
    }

    public static synchronized Event<AllowKeyPress> allowKeyPress(class_437 screen) {
        // A null screen gets its own events here, since WeakHashMap takes a null key, and
        // allowKeyRelease does the same; Fabric API throws NullPointerException instead.
        return PRESS.computeIfAbsent(screen, s -> EventFactory.createArrayBacked(AllowKeyPress.class, listeners -> (sc, key, scancode, modifiers) -> {
            for (AllowKeyPress listener : listeners) if (!listener.allowKeyPress(sc, key, scancode, modifiers)) return false;
            return true;
        }));
    }

    public static synchronized Event<AllowKeyRelease> allowKeyRelease(class_437 screen) {
        return RELEASE.computeIfAbsent(screen, s -> EventFactory.createArrayBacked(AllowKeyRelease.class, listeners -> (sc, key, scancode, modifiers) -> {
            for (AllowKeyRelease listener : listeners) if (!listener.allowKeyRelease(sc, key, scancode, modifiers)) return false;
            return true;
        }));
    }

    @FunctionalInterface
    public interface AllowKeyPress {
        boolean allowKeyPress(class_437 screen, int key, int scancode, int modifiers);
    }

    @FunctionalInterface
    public interface AllowKeyRelease {
        boolean allowKeyRelease(class_437 screen, int key, int scancode, int modifiers);
    }
}
