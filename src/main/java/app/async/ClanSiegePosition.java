/*
 * Holds an int x and y tagged "siegepos" and moves them through a Netty ByteBuf with PacketCodec,
 * writing x then y and reading them back in that order.
 */
package app.async;

import app.codec.PacketCodec;

import io.netty.buffer.ByteBuf;

import input.Identifier;

import app.serial.BufferSerializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Identifier("siegepos")
@Data
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class ClanSiegePosition implements BufferSerializable {

    public int x;

    public int y;

    /**
     * Lombok's generated equals consults this, so any ClanSiegePosition, subclasses included, may
     * compare equal.
     */
    public boolean canEqual(Object other) {
        return other instanceof ClanSiegePosition;
    }

    @Override
    public void write(ByteBuf buf) {
        PacketCodec.writeInt(buf, x);
        PacketCodec.writeInt(buf, y);
    }

    @Override
    public void read(ByteBuf buf) {
        // Reads must follow write's order exactly, x before y, or the two values swap.
        x = PacketCodec.readInt(buf);
        y = PacketCodec.readInt(buf);
    }

    @Override
    public String toString() {
        return "ClanSiegePosition(x=" + getX() + ", y=" + getY()
                + ")";
    }
}
