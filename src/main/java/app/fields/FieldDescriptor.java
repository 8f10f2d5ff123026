/*
 * Immutable holder of a field's name, type, index and flag, set once by the constructor and read
 * as public fields.
 */
package app.fields;

import app.graffiti.FieldFlag;
import app.graffiti.JavaType;
import app.ui.text.Identifier;

/** A field of a serialized record: its name, type, index among the fields and flag. */
public class FieldDescriptor {
    public final Identifier name;
    public final JavaType type;
    public final int index;
    public final FieldFlag flag;

    /**
     * Nothing is checked: nulls and any index, negative ones included, are stored as given.
     */
    public FieldDescriptor(Identifier name, JavaType type, int index, FieldFlag flag) {
        this.name = name;
        this.type = type;
        this.index = index;
        this.flag = flag;
    }
}
