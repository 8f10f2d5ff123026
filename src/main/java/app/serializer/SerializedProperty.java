/*
 * A BeanProperty that also keeps an Identifier; the static create method builds its message from a
 * formatted description of that identifier and sets the Java type only when one is given.
 */
package app.serializer;

import app.core2.TypeUtil;

import app.graffiti.JavaType;

import app.invoke.Invocation;

import app.property.BeanProperty;

import app.ui.text.Identifier;

import unnamed.Marker;

public class SerializedProperty extends BeanProperty {
    public static final long serialVersionUID = 1L;

    // XORs each char with key plus its index.
    @Marker()
    private static String xorString(String string, int key) {
        char[] chars = string.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ (key + i));
        }
        return new String(chars);
    }

    /**
     * Public and mutable; getIdentifier returns this field directly.
     */
    public Identifier id;

    @Marker()
    public SerializedProperty(Invocation jsonProperty, String message, Identifier id) {
        // The property name comes from the invocation, so jsonProperty must not be null.
        super(jsonProperty.getName(), message);

        this.id = id;
    }

    @Marker()
    public static SerializedProperty create(Invocation jsonProperty, Identifier id, JavaType type) {
        // The message is a format template filled with the identifier's description from TypeUtil.
        String message = String.format(xorString("", 0xaa320073 ^ 0x7414d44), TypeUtil.describe(id, xorString("", 0xf59f29e9 ^ 0x58ec64de)));
        SerializedProperty prop = new SerializedProperty(jsonProperty, message, id);
        // A null type leaves whatever type BeanProperty starts with.
        if (type != null) {
            prop.setType(type);
        }
        
        return prop;
    }

    @Marker()
    public Identifier getIdentifier() {
        return id;
    }
    
}
