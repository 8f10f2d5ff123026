/*
 * Adapts an OutputStream so that written bytes go into a ByteBuffer, starting at the buffer's
 * current position.
 */
package app.base;

import java.io.OutputStream;
import java.nio.ByteBuffer;

public class ByteBufferOutputStream extends OutputStream
{
    public ByteBuffer buffer;

    public ByteBufferOutputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        // ByteBuffer.put throws BufferOverflowException when fewer than length bytes remain,
        // because the buffer never grows.
        this.buffer.put(bytes, offset, length);
    }

    @Override
    public void write(int b) {
        this.buffer.put((byte)b);
    }
}
