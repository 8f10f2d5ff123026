/*
 * An IOException for a bean property that can't be read. Its JavaType starts as null and is set
 * afterwards with setType.
 */
package app.property;

import app.graffiti.JavaType;

import java.io.IOException;

/** Thrown for a property of a bean that cannot be read; keeps the property's type. */
public class BeanProperty extends IOException {
    private JavaType type;

    public BeanProperty(String name, String message) {
        super(message);
    }

    public void setType(JavaType type) {
        this.type = type;
    }
}
