package app.types;

import app.graffiti.JavaType;

/** Makes the types that values are read and written as. */
public class TypeFactory {
    public JavaType constructType(Class<?> type) {
        return new JavaType(type);
    }
}
