/*
 * findEnumType steps up one level only when the superclass is itself an enum other than Enum. A
 * constant with a body thus yields its declaring enum, and any other class comes back as given.
 */
package app.core2;

/** Helpers on classes. */
public final class ClassUtil {
    private ClassUtil() {
    }

    /** The enum type of {@code cls}: itself, or the enum it is the body class of a constant of. */
    @SuppressWarnings("unchecked")
    public static Class<Enum<?>> findEnumType(Class<?> cls) {
        if (cls.getSuperclass() != Enum.class && cls.getSuperclass() != null && cls.getSuperclass().isEnum()) {
            cls = cls.getSuperclass();
        }
        return (Class<Enum<?>>) cls;
    }
}
