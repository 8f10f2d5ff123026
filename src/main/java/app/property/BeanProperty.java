package app.property;

import app.graffiti.JavaType;

import java.io.IOException;

/** Thrown for a property of a bean that cannot be read; knows the property's name and type. */
public class BeanProperty extends IOException {
    private final String name;
    private JavaType type;

    public BeanProperty(String name, String message) {
        super(message);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public JavaType getType() {
        return type;
    }

    public void setType(JavaType type) {
        this.type = type;
    }
}
