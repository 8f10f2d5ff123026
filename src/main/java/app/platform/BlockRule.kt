/*
 * Declares a rule that tests block states and assigns matching ones a color.
 */
package app.platform

import color.Color
import net.minecraft.class_2680

interface BlockRule {

    fun colorFor(state: class_2680): Color

    fun matches(state: class_2680): Boolean

}
