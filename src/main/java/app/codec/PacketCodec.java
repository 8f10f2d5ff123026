/*
 * Static helpers for packet fields. Ints are four fixed bytes. Var-ints use one to five bytes.
 * Strings are UTF-8 prefixed by their byte length as a var-int. A nullable value is a boolean flag
 * followed by the value when present. Reads must come in the same order as the writes, because
 * every read advances the buffer's reader index.
 */
package app.codec;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.function.BiConsumer;
import java.util.function.Function;

/** Reads and writes the values of the mod's packets on a {@link ByteBuf}, in the game's wire format. */
public final class PacketCodec {
    private PacketCodec() {
    }

    public static int readInt(ByteBuf buf) {
        return buf.readInt();
    }

    public static void writeInt(ByteBuf buf, int value) {
        buf.writeInt(value);
    }

    /** Reads an int written in 7-bit groups, lowest first; the high bit of a byte says another follows. */
    public static int readVarInt(ByteBuf buf) {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            // Five groups carry 35 bits, which covers all 32 bits of an int, so reaching a sixth
            // byte throws.
            if (shift >= 35) {
                throw new IllegalArgumentException("VarInt too big");
            }
            b = buf.readByte();
            // For example, bytes 0xAC then 0x02 give 0x2C, which is 44, plus 2 shifted left 7,
            // which is 256, so the result is 300.
            value |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }

    public static void writeVarInt(ByteBuf buf, int value) {
        // For example, 300 is written as 0xAC then 0x02. The unsigned shift brings any negative
        // value to zero, so a negative value takes five bytes.
        while ((value & ~0x7F) != 0) {
            buf.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
    }

    /** Reads a UTF-8 string preceded by its byte length as a var-int. */
    public static String readString(ByteBuf buf) {
        int length = readVarInt(buf);
        // The length is checked against the readable bytes before decoding, so a bad prefix throws
        // rather than reading past the data.
        if (length < 0 || length > buf.readableBytes()) {
            throw new IllegalArgumentException("Bad string length " + length);
        }
        String s = buf.toString(buf.readerIndex(), length, StandardCharsets.UTF_8);
        // toString does not move the reader index, so the bytes are skipped here by hand.
        buf.skipBytes(length);
        return s;
    }

    public static void writeString(ByteBuf buf, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // The prefix counts encoded bytes, not characters. For example, "é" has length 1 but a
        // prefix of 2.
        writeVarInt(buf, bytes.length);
        buf.writeBytes(bytes);
    }

    /** Reads a boolean saying whether a value follows and, if so, the value through {@code reader}. */
    public static <T> T readNullable(ByteBuf buf, Function<ByteBuf, T> reader) {
        return buf.readBoolean() ? reader.apply(buf) : null;
    }

    public static <T> void writeNullable(ByteBuf buf, T value, BiConsumer<ByteBuf, T> writer) {
        buf.writeBoolean(value != null);
        if (value != null) {
            writer.accept(buf, value);
        }
    }
}
