package app.async;

import java.lang.reflect.InvocationTargetException;

import app.core2.RecordSupport;

import unnamed.Marker;

/**
 * Checks that only apply when a guarding system property is set
 * to the expected value.
 */
public class ReflectionGuard
{
    public static boolean enabled =
        System.getProperty("") != null;

    @Marker
    public static boolean isAvailable() {
        return enabled && xorString("", 0x6b1f6811 ^ 0x1cca55ce).equals(
                System.getProperty(xorString("", -1199593856 - 1084909729)));
    }

    /**
     * True if the class declares no methods or constructors and either no fields
     * or passes the {@link RecordSupport} check.
     */
    @Marker
    public static boolean isEmptyClass(Class type) {
        if (!isAvailable()) {
            return false;
        }
        return (type.getDeclaredFields().length == 0 || RecordSupport.isRecordType(type))
                && type.getDeclaredMethods().length == 0 && type.getDeclaredConstructors().length == 0;
    }

    @Marker
    public ReflectionGuard() {}

    @Marker
    public static boolean matchesThrowable(Throwable e) {
        if (!isAvailable()) {
            return false;
        }
        // look at the actual cause of a reflective call failure
        if (e instanceof InvocationTargetException) {
            e = e.getCause();
        }
        return e.getClass().getName().equals(
                xorString("", 0xc63ee139 ^ 0xb1ebdce6));
    }

    /**
     * Decodes a string by XOR-ing each char with the key plus its index.
     */
    @Marker
    private static String xorString(String s, int key) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= key + i;
        }
        return new String(chars);
    }
}
