/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A player on the client; keeps the messages shown to it (in chat, or above the hotbar when overlay). */
public class class_742 extends class_1297 {
    public final List<class_2561> messages = new CopyOnWriteArrayList<>();
    public final List<class_2561> overlayMessages = new CopyOnWriteArrayList<>();

    public void method_7353(class_2561 message, boolean overlay) {
        (overlay ? overlayMessages : messages).add(message);
    }
}
