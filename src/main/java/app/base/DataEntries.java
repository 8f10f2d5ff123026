/*
 * Builds tracked-data entries of type class_2945.class_7834. Each entry pairs an index constant
 * with a serializer field from class_2943 and a value. The index fields are public, static and not
 * final, so each factory method reads its index when it is called, and reassigning a field changes
 * every entry built afterward. Entries share serializers by value kind: both rotations use
 * field_42235, translation and scale use field_42237, the byte entries use field_13319, the int
 * entries use field_13327, and view range uses field_13320.
 */
package app.base;

import net.minecraft.class_2943;
import net.minecraft.class_2945;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Helpers for creating {@link class_2945.class_7834} data entries with a given index and serializer type.
 */
public class DataEntries {

    /**
     * The interpolation and teleport indices go to the three int factories at the end of the
     * class.
     */
    public static int INTERPOLATION_DELAY_ID = 8;
    public static int INTERPOLATION_DURATION_ID = 9;
    public static int TELEPORT_DURATION_ID = 22;
    public static int TRANSLATION_ID = 11;
    public static int SCALE_ID = 12;
    public static int LEFT_ROTATION_ID = 13;
    public static int RIGHT_ROTATION_ID = 14;
    public static int BILLBOARD_ID = 15;
    public static int BRIGHTNESS_ID = 16;
    public static int VIEW_RANGE_ID = 17;

    /**
     * Flags and extra flags are byte entries that share field_13319 with billboard, differing only
     * in index.
     */
    public static int FLAGS_ID = 0;
    public static int EXTRA_FLAGS_ID = 24;

    /**
     * The constructor is used as a raw generic, so the compiler does not check that the value
     * matches the serializer. Each method keeps the two paired through its parameter type.
     */
    @SuppressWarnings("unchecked")
	public static class_2945.class_7834 rightRotation(Quaternionf r) {
        return new class_2945.class_7834(RIGHT_ROTATION_ID, class_2943.field_42235, r); // right rotation
    }

    @SuppressWarnings("unchecked")
	public static class_2945.class_7834 leftRotation(Quaternionf r) {
        return new class_2945.class_7834(LEFT_ROTATION_ID, class_2943.field_42235, r); // left rotation
    }

    @SuppressWarnings("unchecked")
	public static class_2945.class_7834 translation(Vector3f v) {
        return new class_2945.class_7834(TRANSLATION_ID, class_2943.field_42237, v); // translation
    }

    @SuppressWarnings("unchecked")
	public static class_2945.class_7834 scale(Vector3f v) {
        return new class_2945.class_7834(SCALE_ID, class_2943.field_42237, v); // scale
    }

    @SuppressWarnings("unchecked")
	public static class_2945.class_7834 billboard(byte bb) {
        return new class_2945.class_7834(BILLBOARD_ID, class_2943.field_13319, bb); // billboard constraint
    }

    @SuppressWarnings("unchecked")
	public static class_2945.class_7834 brightness(int brightness) {
        // Brightness is passed as a plain int with the int serializer; the packing of that int is
        // left to the caller.
        return new class_2945.class_7834(BRIGHTNESS_ID, class_2943.field_13327, brightness); // brightness
    }

    @SuppressWarnings("unchecked")
	public static class_2945.class_7834 viewRange(float range) {
        return new class_2945.class_7834(VIEW_RANGE_ID, class_2943.field_13320, range); // view range
    }

    @SuppressWarnings("unchecked")
	public static class_2945.class_7834 flags(byte b) {
        return new class_2945.class_7834(FLAGS_ID, class_2943.field_13319, b); // Shared tracked data.
    }

    @SuppressWarnings("unchecked")
	public static class_2945.class_7834 extraFlags(byte b) {
        return new class_2945.class_7834(EXTRA_FLAGS_ID, class_2943.field_13319, b); // Shared tracked data.
    }

    /**
     * Interpolation delay, interpolation duration and teleport duration share the int serializer
     * field_13327 and differ only in index.
     */
    @SuppressWarnings("unchecked")
	public static class_2945.class_7834 interpolationDelay(int i) {
        return new class_2945.class_7834(INTERPOLATION_DELAY_ID, class_2943.field_13327, i);
    }

    @SuppressWarnings("unchecked")
	public static class_2945.class_7834 interpolationDuration(int i) {
        return new class_2945.class_7834(INTERPOLATION_DURATION_ID, class_2943.field_13327, i);
    }

    @SuppressWarnings("unchecked")
	public static class_2945.class_7834 teleportDuration(int i) {
        return new class_2945.class_7834(TELEPORT_DURATION_ID, class_2943.field_13327, i);
    }
}
