package app.ui.text;

/** Makes the instances of a value type. */
public class ValueInstantiator {
    private final Class<?> valueClass;

    public ValueInstantiator(Class<?> valueClass) {
        this.valueClass = valueClass;
    }

    public Class<?> getValueClass() {
        return valueClass;
    }
}
