package app.ui.text;

/** Makes the instances of a value type. */
public class ValueInstantiator {
}
