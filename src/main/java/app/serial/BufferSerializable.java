/*
 * Implementers fill their fields from a Netty ByteBuf in read and put them into one in write.
 */
package app.serial;

import io.netty.buffer.ByteBuf;

/** A value that reads its fields from and writes them to a packet's buffer. */
public interface BufferSerializable {
    void read(ByteBuf buf);

    void write(ByteBuf buf);
}
