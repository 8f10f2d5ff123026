/*
 * Creates throwables by reflection while reading: the type comes from ctxt.currentType(), and any
 * failure to find, open or call its constructor becomes a MappingException. Two volatile flags,
 * both starting true, say which constructors may be tried.
 */
package app.async;

import app.codec2.MappingException;
import app.invoke.Invocation;

import java.io.IOException;
import java.lang.reflect.Constructor;

/** How throwables are created when read: through their (String) constructor, their default one, or a delegate. */
final class ThrowableHelper {
    private static volatile boolean fromString = true;
    private static volatile boolean usingDefault = true;

    private ThrowableHelper() {
    }

    /** Whether throwables may be created through their constructor taking the message. */
    static boolean canCreateFromString() {
        return fromString;
    }

    /** Whether throwables may be created through their default constructor. */
    static boolean canCreateUsingDefault() {
        return usingDefault;
    }

    /** The throwable that a delegate read. */
    static Object finishDelegate(Invocation ctxt, Object value) throws IOException {
        // Only a Throwable passes; anything else, null included, fails the read.
        if (!(value instanceof Throwable)) {
            throw new MappingException("Not a throwable: " + value);
        }
        return value;
    }

    /** A new throwable of the type being read, with {@code message}. */
    static Object createThrowable(Invocation ctxt, String message) throws IOException {
        return create(ctxt.currentType(), new Class<?>[]{String.class}, message);
    }

    static Object createDefaultThrowable(Invocation ctxt) throws IOException {
        return create(ctxt.currentType(), new Class<?>[0]);
    }

    /**
     * getDeclaredConstructor also finds non-public constructors, which setAccessible opens. An
     * exception thrown by the constructor itself arrives wrapped in InvocationTargetException, a
     * ReflectiveOperationException, so it is caught too. Example: IllegalStateException with a
     * message uses its (String) constructor.
     */
    private static Object create(Class<?> type, Class<?>[] params, Object... args) throws IOException {
        try {
            Constructor<?> c = type.getDeclaredConstructor(params);
            c.setAccessible(true);
            return c.newInstance(args);
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new MappingException("Cannot create " + type.getName() + ": " + e);
        }
    }
}
