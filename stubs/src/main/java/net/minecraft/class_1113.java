/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** A sound to be played. */
public interface class_1113 {
}
