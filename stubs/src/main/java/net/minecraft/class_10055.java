/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** The state an entity is rendered from: here, the entity's id. */
public class class_10055 {
    public int field_53528;
}
