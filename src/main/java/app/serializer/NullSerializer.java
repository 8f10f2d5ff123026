/*
 * Writes a null token for every value it is given, ignoring the value itself, and reports an
 * any-type format and a fixed schema node.
 */
package app.serializer;

import app.annotations.Attribute;

import app.base.Visitor;
import app.context.Context;

import app.graffiti.JavaType;

import app.graffiti.UseNullSerializer;

import app.support.BaseSerializer;

import app.visit.FormatVisitor;

import java.lang.reflect.Type;

import unnamed.Marker;

@UseNullSerializer()
public class NullSerializer extends BaseSerializer<Object> {
    /**
     * Shared instance; the field is not final, so reassignment affects all users.
     */
    public static NullSerializer INSTANCE = new NullSerializer();

    // XORs each char with key plus its index.
    @Marker()
    private static String xorString(String string, int key) {
        char[] chars = string.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ (key + i));
        }
        return new String(chars);
    }

    @Marker()
    public NullSerializer() {
        super(Object.class);
    }

    @Override
    @Marker()
    public void serialize(Object value, Visitor jgen, Context provider) {
        // The value is ignored; output is always a null token.
        jgen.writeNull();
    }

    @Override
    @Marker()
    public void serializeWithType(Object value, Visitor jgen, Context provider, app.typing.Listener typeSer) {
        // No type prefix or suffix is written, so typed output is the same bare null.
        jgen.writeNull();
    }

    @Override
    @Marker()
    public Attribute getSchema(Context provider, Type typeHint) {
        return createSchemaNode(xorString("", 1214552706 + 1240845084));
    }

    @Override
    @Marker()
    public void acceptJsonFormatVisitor(FormatVisitor visitor, JavaType typeHint) {
        // Reports the type as any type rather than a specific format.
        visitor.visitAny(typeHint);
    }
}
