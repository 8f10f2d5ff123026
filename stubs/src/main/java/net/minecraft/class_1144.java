/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The sound manager: plays nothing, keeps the sounds it was asked to play. */
public class class_1144 {
    public final List<class_1113> played = new CopyOnWriteArrayList<>();

    public void method_4873(class_1113 sound) {
        // Only records the sound in this stub; the game's sound manager plays it.
        played.add(sound);
    }
}
