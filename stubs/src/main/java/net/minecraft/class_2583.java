/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** A text style: font, click and hover events. Each "with" gives a new style. */
public final class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null, null, null);

    public final class_2960 font;
    public final class_2558 clickEvent;
    public final class_2568 hoverEvent;

    private class_2583(class_2960 font, class_2558 clickEvent, class_2568 hoverEvent) {
        this.font = font;
        this.clickEvent = clickEvent;
        this.hoverEvent = hoverEvent;
    }

    public class_2583 method_27704(class_2960 font) {
        return new class_2583(font, clickEvent, hoverEvent);
    }

    public class_2583 method_10958(class_2558 clickEvent) {
        return new class_2583(font, clickEvent, hoverEvent);
    }

    public class_2583 method_10949(class_2568 hoverEvent) {
        return new class_2583(font, clickEvent, hoverEvent);
    }

    @Override
    public String toString() {
        return "{font=" + font + ", click=" + clickEvent + ", hover=" + hoverEvent + "}";
    }
}
