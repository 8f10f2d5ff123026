/*
 * Type ids are full class names, so a String written with property "type" comes out as
 * {"type":"java.lang.String","value":...}.
 */
package app.typing;

import app.base.Visitor;
import app.json.Kind;

/**
 * Writes the type of a value around the value itself: the value is wrapped in an object whose field
 * {@link #property} names its type and whose field "value" holds it.
 */
public class Listener {
    private final String property;

    public Listener(String property) {
        this.property = property;
    }

    /** The type id of {@code value}, written around a value of the shape {@code kind}. */
    public TypeHandle typeId(Object value, Kind kind) {
        // The kind is kept in the handle, but the written wrapping does not depend on it.
        return new TypeHandle(value.getClass().getName(), kind);
    }

    public TypeHandle writeTypePrefix(Visitor g, TypeHandle id) {
        g.writeStartObject();
        g.writeFieldName(property);
        g.writeString(id.id);
        g.writeFieldName("value");
        // Leaves the object open after the "value" name; the caller writes the value, then
        // writeTypeSuffix closes it.
        return id;
    }

    public TypeHandle writeTypeSuffix(Visitor g, TypeHandle id) {
        g.writeEndObject();
        return id;
    }
}
