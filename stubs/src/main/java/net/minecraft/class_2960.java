/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import java.util.Objects;

/** A namespaced id, namespace:path. */
public final class class_2960 {
    /** The namespace of the game's own ids. */
    public static final String GAME_NAMESPACE = "game";

    private final String namespace;
    private final String path;

    private class_2960(String namespace, String path) {
        // Only nulls are refused in this stub; the game also rejects a namespace or path holding
        // characters outside its allowed set.
        this.namespace = Objects.requireNonNull(namespace);
        this.path = Objects.requireNonNull(path);
    }

    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    /** An id in the game's own namespace. */
    public static class_2960 method_60656(String path) {
        return new class_2960(GAME_NAMESPACE, path);
    }

    public String method_12832() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 other && namespace.equals(other.namespace) && path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
