/*
 * Maps each constant of an enum to a SerializedEnumValue, stored in an array indexed by ordinal.
 * construct picks the source of the strings: toString() when WRITE_ENUMS_USING_TO_STRING is on,
 * otherwise the names, which the introspector may override. Both paths compile each string through
 * the config and hand the array to create. Lookups use valueFor, and asEnumMap rebuilds an EnumMap
 * from the constants and the array.
 */
package app.base;

import app.auth.SerializedEnumValue;

import app.blocks.DeserializationContext;

import app.codec.SerializationFeature;

import app.config.MapperConfig;

import app.core2.ClassUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Helper implementation for dealing with serialization of Enums: holds the
 * serialized value of each constant, indexed by ordinal.
 */
public class EnumValueMap implements Serializable {
    public static final long serialVersionUID = 1L;

    public Class<Enum<?>> enumType;

    /**
     * Transient, so it is not serialized; asEnumMap builds a map from enumConstants and values
     * when this is null.
     */
    public transient EnumMap<?,SerializedEnumValue> enumMap;
    
    public Enum<?>[] enumConstants;

    public SerializedEnumValue[] values;

    /**
     * The value array is expected to hold one entry per constant, in ordinal order.
     */
    public EnumValueMap(Class enumCls, SerializedEnumValue[] vs)
    {
        enumType = ClassUtil.findEnumType(enumCls);
        enumConstants = enumType.getEnumConstants();
        values = vs;
    }

    public static EnumValueMap construct(DeserializationContext ctxt, Class<?> enumCls)
    {
        if (ctxt.isEnabled(SerializationFeature.WRITE_ENUMS_USING_TO_STRING)) {
            return constructFromToString(ctxt, enumCls);
        }
        return constructFromName(ctxt, enumCls);
    }

    public static EnumValueMap constructFromName(MapperConfig ctxt, Class<?> enumCls) {
        Class<Enum<?>> enumClass = ClassUtil.findEnumType(enumCls);
        Enum<?>[] enumValues = enumClass.getEnumConstants();
        
        // Class.getEnumConstants returns null when the resolved class is not an enum type.
        if (enumValues == null) {
            // better also verify that enum values exist...
            throw new IllegalArgumentException(decode("", 232266888 - 162493494) + enumCls.getName());
        }

        // and then see which names to use (or override)
        String[] externalValues = ctxt.getIntrospector().findEnumValues(enumClass, enumValues,
                new String[enumValues.length]);
        // For constants A and B with introspector results {null, "bee"}, vs[0] holds
        // compileString("A") and vs[1] holds compileString("bee").
        SerializedEnumValue[] vs = new SerializedEnumValue[enumValues.length];
        for (int i = 0, len = enumValues.length; i < len; ++i) {
            Enum<?> e = enumValues[i];
            String ext = externalValues[i];
            if (ext == null) {
                ext = e.name();
            }
            // Indexed by ordinal rather than by i, so the slot follows the constant itself.
            vs[e.ordinal()] = ctxt.compileString(ext);
        }
        return create(enumCls, vs);
    }

    public static EnumValueMap constructFromToString(MapperConfig ctxt, Class<?> enumCls) {
        Enum<?>[] enumConstants = ClassUtil.findEnumType(enumCls).getEnumConstants();
        if (enumConstants == null) {
            // better also verify that enum values exist...
            throw new IllegalArgumentException(decode("", 1022186761 - 952413367) + enumCls.getName());
        }

        // and then see which names to use (or override)
        List<String> enumStrings = new ArrayList<>(enumConstants.length);
        // getEnumConstants returns constants in declaration order, which is ordinal order, so list
        // index i matches ordinal i.
        for (Enum<?> e : enumConstants) {
            enumStrings.add(e.toString());
        }
        return constructFromNames(ctxt, enumCls, enumStrings);
    }

    /**
     * Helper method used to build the serialized values from a list of names,
     * one per enum constant in ordinal order.
     */
    public static EnumValueMap constructFromNames(MapperConfig ctxt, Class<?> enumCls,
            List<String> enumNames) {
        // The array length comes from the list, not from the enum, so a shorter list leaves
        // valueFor throwing ArrayIndexOutOfBoundsException for later ordinals.
        final int len = enumNames.size();
        SerializedEnumValue[] vs = new SerializedEnumValue[len];
        for (int i = 0; i < len; ++i) {
            vs[i] = ctxt.compileString(enumNames.get(i));
        }
        return create(enumCls, vs);
    }

    // XOR-decodes a string using a key that grows with the character position
    private static String decode(String s, int key) {
        char[] cs = s.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            cs[i] ^= key + i;
        }
        return new String(cs);
    }

    public static EnumValueMap create(Class enumCls,
            SerializedEnumValue[] vs) {
        return new EnumValueMap(enumCls, vs);
    }

    public Class getEnumType() { return enumType; }
    
    public List getEnumConstants() { return Arrays.asList(enumConstants); }
    
    public SerializedEnumValue valueFor(Enum<?> key) {
        // Relies on values being indexed by ordinal.
        return values[key.ordinal()];
    }

    public Collection values() {
        return Arrays.asList(values);
    }
    
    public EnumMap asEnumMap()
    {
        EnumMap map = enumMap;
        // With an enum of no constants, new EnumMap(Map) throws IllegalArgumentException, because
        // the source map is empty.
        if (map == null) {
            Map m = new LinkedHashMap<>();
            for (Enum<?> en : enumConstants) {
                m.put(en, values[en.ordinal()]);
            }
            map = new EnumMap(m);
        }
        return map;
    }
}
