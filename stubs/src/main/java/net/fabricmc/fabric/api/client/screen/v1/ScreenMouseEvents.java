/* Stand-in of the Fabric API, for building and running the mod outside the game. */
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.Map;
import java.util.WeakHashMap;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_437;

/** Mouse events of one screen: each screen keeps its own events. A click etc. goes through only if every listener allows it. */
public final class ScreenMouseEvents {
    private static final Map<class_437, Event<AllowMouseClick>> CLICK = new WeakHashMap<>();
    private static final Map<class_437, Event<AllowMouseRelease>> RELEASE = new WeakHashMap<>();
    private static final Map<class_437, Event<AllowMouseScroll>> SCROLL = new WeakHashMap<>();

    private ScreenMouseEvents() {
    }

    public static synchronized Event<AllowMouseClick> allowMouseClick(class_437 screen) {
        // A null screen gets its own events here, since WeakHashMap takes a null key, and release
        // and scroll do the same; Fabric API throws NullPointerException instead.
        return CLICK.computeIfAbsent(screen, s -> EventFactory.createArrayBacked(AllowMouseClick.class, listeners -> (sc, x, y, button) -> {
            for (AllowMouseClick listener : listeners) if (!listener.allowMouseClick(sc, x, y, button)) return false;
            return true;
        }));
    }

    public static synchronized Event<AllowMouseRelease> allowMouseRelease(class_437 screen) {
        return RELEASE.computeIfAbsent(screen, s -> EventFactory.createArrayBacked(AllowMouseRelease.class, listeners -> (sc, x, y, button) -> {
            for (AllowMouseRelease listener : listeners) if (!listener.allowMouseRelease(sc, x, y, button)) return false;
            return true;
        }));
    }

    public static synchronized Event<AllowMouseScroll> allowMouseScroll(class_437 screen) {
        return SCROLL.computeIfAbsent(screen, s -> EventFactory.createArrayBacked(AllowMouseScroll.class, listeners -> (sc, x, y, h, v) -> {
            for (AllowMouseScroll listener : listeners) if (!listener.allowMouseScroll(sc, x, y, h, v)) return false;
            return true;
        }));
    }

    @FunctionalInterface
    public interface AllowMouseClick {
        boolean allowMouseClick(class_437 screen, double mouseX, double mouseY, int button);
    }

    @FunctionalInterface
    public interface AllowMouseRelease {
        boolean allowMouseRelease(class_437 screen, double mouseX, double mouseY, int button);
    }

    @FunctionalInterface
    public interface AllowMouseScroll {
        boolean allowMouseScroll(class_437 screen, double mouseX, double mouseY, double horizontalAmount, double verticalAmount);
    }
}
