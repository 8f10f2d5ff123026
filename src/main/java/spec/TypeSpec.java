/*
 * Wraps only a name, and toString gives that name back. Two instances are equal only when they are
 * the same object.
 */
package spec;

/** A group of Java types that values are read and written alike for. */
public final class TypeSpec {
    private final String name;

    public TypeSpec(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
