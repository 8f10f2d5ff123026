/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import java.util.Set;

/** Sets of render targets a post effect may use. */
public interface class_9960 {
    /** The main target only. */
    Set<class_2960> field_53902 = Set.of(class_279.field_53104);
}
