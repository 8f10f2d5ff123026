/*
 * Plays client sounds. playHolder and playSoundEvent wrap a sound and a volume (default 1.0f) into
 * a class_1113 and pass it to playInstance. playInstance queues playback on TaskQueue and skips it
 * when soundManager() returns null at run time.
 */
package app.callback

import app.client.ClientAccess
import app.codec.TaskQueue
import net.minecraft.class_1109
import net.minecraft.class_1113
import net.minecraft.class_3414
import net.minecraft.class_6880
import unnamed.Marker

@Marker
public fun playHolder(sound: class_6880<class_3414>, volume: Float = 1.0f) {
   playInstance(class_1109.method_47978(sound, volume))
}

@Marker
public fun playSoundEvent(sound: class_3414, volume: Float = 1.0f) {
   playInstance(class_1109.method_4758(sound, volume))
}

@Marker
public fun playInstance(sound: class_1113) {
   TaskQueue.enqueue { ClientAccess.Scheduler.soundManager()?.method_4873(sound) }

}
