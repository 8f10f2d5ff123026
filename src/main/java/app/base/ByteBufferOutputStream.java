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
    public void write(byte[] bytes, int i, int i1) {
        this.buffer.put(bytes, i, i1);
    }

    @Override
    public void write(int i) {
        this.buffer.put((byte)i);
    }
}
