package app.types;

/** Makes the types that values are read and written as. */
public class TypeFactory {
}
