/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** A resource pack. */
public interface class_3262 {
}
