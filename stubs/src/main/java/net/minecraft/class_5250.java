/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** A text whose style can be set. */
public class class_5250 implements class_2561 {
    private final String string;
    private class_2583 style = class_2583.field_24360;

    private class_5250(String string) {
        this.string = string;
    }

    public static class_5250 method_43477(class_8828 content) {
        return new class_5250(content.string);
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    @Override
    public String getString() {
        // Only the literal here, since this stub keeps no siblings; the game's text also appends
        // its siblings' strings.
        return string;
    }

    @Override
    public class_2583 getStyle() {
        return style;
    }

    @Override
    public String toString() {
        return style == class_2583.field_24360 ? string : string + " " + style;
    }
}
