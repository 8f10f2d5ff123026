/*
 * Gives the serializers of one type shared helpers. It remembers the handled class, wraps values
 * in a type id through a Listener, builds JSON schema nodes and forwards format visits. It also
 * looks up format overrides, preferring the property's over the context's.
 */
package app.support;

import app.annotations.Attribute;
import app.api.CoercedView;
import app.base.Visitor;
import app.context.Context;
import app.graffiti.JavaType;
import app.graph.BeanProperty;
import app.graph.ValueSerializer;
import app.typing.Listener;
import app.typing.TypeHandle;
import app.visit.FormatVisitor;
import format.Format;
import format.Owner;

import java.lang.reflect.Type;

/** Base of the serializers of one type: schema nodes, format visiting and format overrides. */
public abstract class BaseSerializer<T> extends ValueSerializer<T> {
    private final Class<T> handledType;

    public BaseSerializer(Class<T> type) {
        this.handledType = type;
    }

    /**
     * The boolean only tells this overload apart; it lets a raw class stand for a generic T
     * through an unchecked cast.
     */
    @SuppressWarnings("unchecked")
    public BaseSerializer(Class<?> type, boolean dummy) {
        this.handledType = (Class<T>) type;
    }

    public Class<T> handledType() {
        return handledType;
    }

    /** Writes {@code value} wrapped in its type id. */
    public void serializeWithType(T value, Visitor gen, Context ctxt, Listener typeSer) {
        // Writes the opening object and type id before the value and closes it after, so the three
        // calls must keep this order. The id comes from the value's class name.
        TypeHandle id = typeSer.writeTypePrefix(gen, typeSer.typeId(value, app.json.Kind.VALUE_STRING));
        serialize(value, gen, ctxt);
        typeSer.writeTypeSuffix(gen, id);
    }

    public abstract Attribute getSchema(Context provider, Type typeHint);

    public abstract void acceptJsonFormatVisitor(FormatVisitor visitor, JavaType typeHint);

    public CoercedView createSchemaNode(String type) {
        return new CoercedView().put("type", type);
    }

    public CoercedView createSchemaNode(String type, boolean isOptional) {
        CoercedView schema = createSchemaNode(type);
        // Only required nodes are marked: ("string", false) gives
        // {"type":"string","required":true}, and ("string", true) gives just {"type":"string"}.
        if (!isOptional) {
            schema.put("required", true);
        }
        return schema;
    }

    public Attribute createOptionalSchemaNode(String type, boolean isOptional) {
        return createSchemaNode(type, isOptional);
    }

    public void visitStringFormat(FormatVisitor visitor, JavaType typeHint) {
        visitor.expectStringFormat(typeHint);
    }

    public void visitIntFormat(FormatVisitor visitor, JavaType typeHint, Owner numberType) {
        visitor.expectIntFormat(typeHint, numberType);
    }

    /** The format override of {@code property}, else the one configured for {@code type}, else null. */
    public Format.Value findFormatOverrides(Context ctxt, BeanProperty property, Class<?> type) {
        if (property != null && property.getFormat() != null) {
            return property.getFormat();
        }
        // With no property override and no context the result is null, meaning no override.
        return ctxt == null ? null : ctxt.findFormat(type);
    }
}
