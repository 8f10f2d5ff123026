/*
 * Describes five indexed fields for ClanSiegeRecord and builds a record from values in that index
 * order: an Object-typed slot 0, two longs at 1 and 2, then two ints at 3 and 4. fields declares
 * the layout with types looked up in a Registry. construct reads the array by the same indexes,
 * turning slot 0 into an ObjectCodec and coercing the numeric slots, where null becomes zero.
 */
package app.async;

import app.graffiti.FieldFlag;
import app.graffiti.ObjectCodec;

import app.graffiti.JavaType;

import app.placement.Registry;

import app.ui.text.Identifier;

import app.blocks.SerializerBase;

import app.invoke.Invocation;
import app.serial.ClanSiegeRecord;

import app.fields.FieldBuilder;
import app.fields.FieldDescriptor;

/**
 * Serializer for {@link app.serial.ClanSiegeRecord}, built from a codec, two longs and two ints.
 */
public class ClanSiegePositionSerializer extends SerializerBase.Typed {

    public static long VERSION = 1L;

    public ClanSiegePositionSerializer() {
        super(ClanSiegeRecord.class);
    }

    @Override
    public boolean isSimple() {
        return true;
    }

    @Override
    public FieldDescriptor[] fields(Registry reg) {
        JavaType iT = reg.typeOf(int.class);
        JavaType lT = reg.typeOf(long.class);
        // Each index given to createField must match the slot construct reads, since values arrive
        // purely by position.
        return new FieldDescriptor[]{
            createField(xorString("",
                0x4629f469 ^ 0x9aef1ace), reg.typeOf(Object.class), 0),
            createField(xorString("",
                1789297458 + 1914727285), lT, 1),
            createField(xorString("",
                0x43ddb5e0 ^ 0x9f1b5b47), lT, 2),
            createField(xorString("",
                1569171405 - -2134853338), iT, 3),
            createField(xorString("",
                -416936772 - 174005781), iT, 4)
        };
    }

    public static int toInt(Object value) {
        // A null slot gives 0, and a long such as 5_000_000_000L is narrowed by intValue to its
        // low 32 bits; a non-Number value throws ClassCastException.
        return value == null ? 0 : ((Number) value).intValue();
    }

    public static FieldBuilder createField(String name, JavaType type, int index) {
        return FieldBuilder.create(Identifier.of(name),
            type, null, null, null, null, index, null, FieldFlag.DEFAULT);
    }

    @Override
    public Object construct(Invocation ctx, Object[] fields) {
        ObjectCodec codec = ObjectCodec.from(fields[0]);
        // Slots 1 and 2 go through toLong and slots 3 and 4 through toInt, matching the long and
        // int types declared in fields.
        return new ClanSiegeRecord(codec,
            toLong(fields[1]),
            toLong(fields[2]),
            toInt(fields[3]),
            toInt(fields[4]));
    }

    public static long toLong(Object value) {
        return value == null ? 0L : ((Number) value).longValue();
    }

    // XORs each character with key + its index
    private static String xorString(String s, int key) {
        char[] cs = s.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            // The sum key + i is cut to a char's 16 bits when stored, so the mask differs at each
            // position and applying the same key again restores the input.
            cs[i] ^= key + i;
        }
        return new String(cs);
    }
}
