/* Stand-in of the game, for building and running the mod outside the game. */
package net.minecraft;

/** A sound played at the listener, with its sound event and volume. */
public class class_1109 implements class_1113 {
    public final class_3414 sound;
    public final float volume;

    private class_1109(class_3414 sound, float volume) {
        this.sound = sound;
        this.volume = volume;
    }

    public static class_1109 method_47978(class_6880<class_3414> sound, float volume) {
        return new class_1109(sound.value, volume);
    }

    public static class_1109 method_4758(class_3414 sound, float volume) {
        return new class_1109(sound, volume);
    }

    @Override
    public String toString() {
        return sound + " volume " + volume;
    }
}
