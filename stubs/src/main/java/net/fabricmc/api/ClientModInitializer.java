/* Stand-in of the Fabric loader API, for building and running the mod outside the game. */
package net.fabricmc.api;

/** A client entrypoint: the host calls it once at start. */
@FunctionalInterface
public interface ClientModInitializer {
    void onInitializeClient();
}
