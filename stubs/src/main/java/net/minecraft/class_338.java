/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The chat HUD: keeps the messages added to it. */
public class class_338 {
    public final List<class_2561> messages = new CopyOnWriteArrayList<>();

    public void method_1812(class_2561 message) {
        // Every message is kept here, while the game's chat HUD drops the oldest past its history
        // limit.
        messages.add(message);
    }
}
