/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** The local player. */
public class class_746 extends class_742 {
}
