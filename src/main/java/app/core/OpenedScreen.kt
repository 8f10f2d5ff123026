/*
 * isOpen is volatile, so a write on one thread is seen by reads on others.
 */
package app.core

import net.minecraft.class_437

/** A screen to open on the next client tick; [callback] gets the screen once it is open. */
class OpenedScreen(val screen: class_437?, val flag: Boolean, val callback: Function1<*, *>) {
    @Volatile
    var isOpen: Boolean = false
        set
}
