/*
 * Groups the abstract base for typed record serializers inside a class that cannot be
 * instantiated. A subclass fixes the handled type at construction. It lists the record's field
 * descriptors from a Registry, then builds the record from values passed in that same order.
 */
package app.blocks;

import app.fields.FieldDescriptor;
import app.invoke.Invocation;
import app.placement.Registry;

/** Bases of the serializers of records. */
public final class SerializerBase {
    /**
     * The private constructor means only the nested class is used, never this one.
     */
    private SerializerBase() {
    }

    /** Serializer of records of one type, made from the values of their fields in order. */
    public abstract static class Typed {
        private final Class<?> type;

        protected Typed(Class<?> type) {
            this.type = type;
        }

        public Class<?> handledType() {
            return type;
        }

        /** Whether the record is written as a flat list of its field values. */
        public abstract boolean isSimple();

        public abstract FieldDescriptor[] fields(Registry reg);

        /** The record made from {@code fields}, given in the order of {@link #fields}. */
        public abstract Object construct(Invocation ctx, Object[] fields);
    }
}
