package spec;

import java.util.function.Predicate;

/** A group of Java types that values are read and written alike for. */
public final class TypeSpec {
    private final String name;
    private final Predicate<Class<?>> test;

    public TypeSpec(String name, Predicate<Class<?>> test) {
        this.name = name;
        this.test = test;
    }

    public boolean matches(Class<?> type) {
        return test.test(type);
    }

    @Override
    public String toString() {
        return name;
    }
}
