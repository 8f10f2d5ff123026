/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** Hands out render targets to a frame graph. */
public interface class_9922 {
}
