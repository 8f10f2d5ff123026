/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** An item kind; its id is where the item registry holds it. */
public class class_1792 {
    @Override
    public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? super.toString() : id.toString();
    }
}
