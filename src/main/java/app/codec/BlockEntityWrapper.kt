/*
 * Wraps a class_2586 instance so it can be used as a Holder.
 */
package app.codec

import app.base.Holder
import net.minecraft.class_2586

internal data class BlockEntityWrapper(val blockEntity: class_2586) : Holder
