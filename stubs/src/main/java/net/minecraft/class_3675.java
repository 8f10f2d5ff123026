/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

import java.util.Objects;

/** Input keys: a key is a type (keyboard or mouse) and a code. */
public final class class_3675 {
    private class_3675() {
    }

    public enum class_307 {
        /** Keyboard keys by GLFW key code. */
        field_1668("key.keyboard."),
        /** Mouse buttons by GLFW button number. */
        field_1672("key.mouse.");

        private final String prefix;

        class_307(String prefix) {
            this.prefix = prefix;
        }
    }

    public static final class class_306 {
        private final class_307 type;
        private final int code;

        public class_306(class_307 type, int code) {
            this.type = type;
            this.code = code;
        }

        /** The key's translation key: its type's prefix and its code (mouse buttons counted from 1), or "unknown". */
        public String method_1441() {
            if (code == -1) return type.prefix + "unknown";
            // Keyboard keys get their number in this stub, so code 65 gives key.keyboard.65, while
            // the game names keys, as key.keyboard.a.
            return type.prefix + (type == class_307.field_1672 ? code + 1 : code);
        }

        public class_307 method_1442() {
            return type;
        }

        public int method_1444() {
            return code;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof class_306 other && type == other.type && code == other.code;
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, code);
        }

        @Override
        public String toString() {
            return method_1441();
        }
    }
}
