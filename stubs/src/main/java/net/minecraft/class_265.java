/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import java.util.List;

/** A block's shape: the boxes it is made of, in block-local coordinates. */
public class class_265 {
    public final List<class_238> boxes;

    public class_265(List<class_238> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    @Override
    public String toString() {
        return "shape" + boxes;
    }
}
