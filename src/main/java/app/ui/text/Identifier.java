/*
 * Wraps a property name with value equality, so equal names are interchangeable as map keys.
 */
package app.ui.text;

/** The name of a property. */
public final class Identifier {
    private final String name;

    private Identifier(String name) {
        this.name = name;
    }

    /**
     * There is no null check; a null name makes hashCode throw.
     */
    public static Identifier of(String name) {
        return new Identifier(name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Identifier && ((Identifier) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
