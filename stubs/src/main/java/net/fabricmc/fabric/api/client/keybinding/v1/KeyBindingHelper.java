/* Stand-in of the Fabric API, for building and running the mod outside the game. */
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.class_304;
import net.minecraft.class_3675;

/** Records the key bindings the mod registers with the game. */
public final class KeyBindingHelper {
    private static final List<class_304> BINDINGS = new ArrayList<>();

    private KeyBindingHelper() {
    }

    public static synchronized class_304 registerKeyBinding(class_304 binding) {
        // This stub keeps no duplicate check, unlike Fabric API, which throws
        // IllegalArgumentException for a binding or translation key registered twice.
        BINDINGS.add(binding);
        return binding;
    }

    public static class_3675.class_306 getBoundKeyOf(class_304 binding) {
        return binding.field_1655;
    }

    /** The bindings registered so far, for the host. */
    public static synchronized List<class_304> registered() {
        return Collections.unmodifiableList(new ArrayList<>(BINDINGS));
    }
}
