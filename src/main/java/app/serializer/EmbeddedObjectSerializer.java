/*
 * Serializes any value by writing the result of its toString as a string, and describes itself to
 * format visitors and schema builders as a string type. The typed path wraps that same output
 * between a type prefix and suffix.
 */
package app.serializer;

import app.annotations.Attribute;

import app.base.Visitor;

import app.graffiti.JavaType;

import app.json.Kind;
import app.context.Context;

import app.support.BaseSerializer;

import app.typing.TypeHandle;

import app.visit.FormatVisitor;

import java.lang.reflect.Type;

import unnamed.Marker;

/**
 * Serializes any value as the string returned by its {@code toString()}.
 * 
 * @param <T>
 */
public class EmbeddedObjectSerializer<T> extends BaseSerializer<T> {

    // XORs each char with key plus its index.
    @Marker()
    private static String xorString(String string, int key) {
        // Each char is XORed with key + i, so calling it again with the same key restores the
        // input.
        char[] chars = string.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ (key + i));
        }
        return new String(chars);
    }

    @Marker()
    public EmbeddedObjectSerializer(Class<?> cls) {
        // The cast is unchecked; the class is taken as the handled type without validation.
        super((Class<T>) cls, false);
    }

    @Override
    @Marker()
    public void acceptJsonFormatVisitor(FormatVisitor visitor, JavaType typeHint) {
        visitStringFormat(visitor, typeHint);
    }

    @Override
    @Marker()
    public Attribute getSchema(Context provider, Type typeHint) {
        // The true flag marks the schema node as optional.
        return createOptionalSchemaNode(xorString("", 0xb40e1c8f ^ 0xf4df2778), true);
    }

    @Override
    @Marker()
    public void serialize(T value, Visitor gen, Context provider) {
        // A null value throws NullPointerException here, since toString is called directly.
        gen.writeString(value.toString());
    }

    @Override
    @Marker()
    public void serializeWithType(T value, Visitor g, Context provider, app.typing.Listener typeSer) {
        // The handle returned by writeTypePrefix must be passed to writeTypeSuffix, so the value
        // is written between the two calls.
        TypeHandle typeIdDef = typeSer.writeTypePrefix(g, typeSer.typeId(value, Kind.VALUE_EMBEDDED_OBJECT));
        serialize(value, g, provider);
        typeSer.writeTypeSuffix(g, typeIdDef);
    }
}
