/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** Fluid tags. The tags are named here by their field, as only the code's use of them is known. */
public final class class_3486 {
    public static final Tag field_15517 = new Tag("field_15517");
    public static final Tag field_15518 = new Tag("field_15518");

    private class_3486() {
    }

    public static final class Tag {
        public final String name;

        private Tag(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "#" + name;
        }
    }
}
