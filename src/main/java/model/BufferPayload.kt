/*
 * Pairs a ByteBuf with the payload type it was built under, and hands that stored type back
 * unchanged.
 */
package model

import org.jetbrains.annotations.NotNull
import app.codec2.Transform
import io.netty.buffer.ByteBuf
import net.minecraft.class_8710

class BufferPayload(
    @NotNull val type: class_8710.class_9154<BufferPayload>,
    @NotNull val buf: ByteBuf
) : class_8710 {
    /**
     * Returns the constructor's type argument as is.
     */
    @Transform("RenameTransformer")
    @NotNull
    override fun method_56479(): class_8710.class_9154<BufferPayload> = type
}
