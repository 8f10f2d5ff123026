/*
 * Carries the id and token kind from typeId to the prefix and suffix writes.
 */
package app.typing;

import app.json.Kind;

/** The type id written for one value, with the token shape of the value. */
public class TypeHandle {
    public final String id;
    public final Kind kind;

    public TypeHandle(String id, Kind kind) {
        this.id = id;
        this.kind = kind;
    }
}
