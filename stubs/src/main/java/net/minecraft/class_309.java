/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** The keyboard handler; the mod calls nothing on it. */
public class class_309 {
}
