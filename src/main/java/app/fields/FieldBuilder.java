/*
 * Extends FieldDescriptor with five untyped slots for a creator parameter. Each slot is stored as
 * given, null included, and exposed as a public final field.
 */
package app.fields;

import app.graffiti.FieldFlag;
import app.graffiti.JavaType;
import app.ui.text.Identifier;

/** A field of a serialized record that is a parameter of the record's creator. */
public class FieldBuilder extends FieldDescriptor {
    public final Object wrapperName;
    public final Object typeReader;
    public final Object annotations;
    public final Object parameter;
    public final Object injectable;

    public FieldBuilder(Identifier name, JavaType type, Object wrapperName, Object typeReader, Object annotations,
            Object parameter, int index, Object injectable, FieldFlag flag) {
        // The superclass takes name, type, index and flag; the other five values are kept only
        // here.
        super(name, type, index, flag);
        this.wrapperName = wrapperName;
        this.typeReader = typeReader;
        this.annotations = annotations;
        this.parameter = parameter;
        this.injectable = injectable;
    }

    /**
     * A static factory with exactly the constructor's arguments in the same order: index sits
     * between parameter and injectable, and flag comes last.
     */
    public static FieldBuilder create(Identifier name, JavaType type, Object wrapperName, Object typeReader,
            Object annotations, Object parameter, int index, Object injectable, FieldFlag flag) {
        return new FieldBuilder(name, type, wrapperName, typeReader, annotations, parameter, index, injectable, flag);
    }
}
