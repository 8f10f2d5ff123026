/*
 * Holds a two-integer position and serializes it to a Netty ByteBuf as two var-ints, x first and
 * then y. read must consume fields in the order write produces them, or the coordinates swap.
 * Lombok's @Data supplies the accessors, equals, hashCode and toString.
 */
package schema;

import app.codec.PacketCodec;
import input.Identifier;
import app.serial.BufferSerializable;
import io.netty.buffer.ByteBuf;
import lombok.Data;

import unnamed.Marker;

@Data
@Identifier("dungeonpos")
public class DungeonPosition implements BufferSerializable {

    public int x, y;

    @Marker
public DungeonPosition() {
    }

    @Marker
public DungeonPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    @Marker
    public void read(ByteBuf buffer) {
        // Overwrites both fields in place, so one instance can be reused across reads.
        this.x = PacketCodec.readVarInt(buffer);
        this.y = PacketCodec.readVarInt(buffer);
    }

    @Override
    @Marker
    public void write(ByteBuf buffer) {
        PacketCodec.writeVarInt(buffer, this.x);
        PacketCodec.writeVarInt(buffer, this.y);
   }
}
