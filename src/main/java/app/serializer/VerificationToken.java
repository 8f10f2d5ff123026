/*
 * Buffer-serializable holder for one nullable string token, with getters, setters and both
 * constructors generated by Lombok. Reading and writing both go through PacketCodec's nullable
 * helpers, so the two must stay symmetric.
 */
package app.serializer;

import app.codec.PacketCodec;

import input.Identifier;

import app.serial.BufferSerializable;

import app.network.Quoter;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import unnamed.Marker;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Identifier("token")
public class VerificationToken implements BufferSerializable {
    public String token;

    @Marker
    @Override
    public void read(ByteBuf in) {
        // The lambda ignores its buffer argument and reads from in, the same buffer readNullable
        // uses.
        token = PacketCodec.readNullable(in, device -> readString(in,device));
    }
    @Marker
    public static String readString(ByteBuf in, ByteBuf other){
        return PacketCodec.readString(in);
    }
    @Marker
    public static VerificationToken createQuoted(String token){
        // Passes true as the server flag to Quoter.quote.
        return create(token, true);
    }
    @Marker
    public static VerificationToken create(String token,boolean server){
        // The token is stored already quoted, never raw.
        return new VerificationToken(Quoter.quote(token,server));
    }

    @Marker
    public static void writeString(ByteBuf in, ByteBuf other,String str){
        // Writes to the first buffer only; the second parameter is unused.
        PacketCodec.writeString(in,str);
    }

    @Marker
    @Override
    public void write(ByteBuf out) {
        // Mirrors read, so a token written here and read back yields the same value or null.
        PacketCodec.writeNullable(out, token, (device, value) -> writeString(out,device, value));
    }
}
