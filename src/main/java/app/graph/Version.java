/*
 * Immutable major.minor.patch triple, ordered field by field, with equals and hashCode following
 * that order. A shared 0.0.0 instance stands for an unknown version.
 */
package app.graph;

/** A version as major.minor.patch; 0.0.0 when unknown. */
public final class Version implements Comparable<Version> {
    private static final Version UNKNOWN = new Version(0, 0, 0);

    public final int major;
    public final int minor;
    public final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public static Version unknownVersion() {
        return UNKNOWN;
    }

    @Override
    public int compareTo(Version o) {
        // Major decides first, then minor, then patch, all compared numerically, so 1.10.0 sorts
        // after 1.9.5 because 10 > 9.
        int c = Integer.compare(major, o.major);
        if (c == 0) {
            c = Integer.compare(minor, o.minor);
        }
        return c != 0 ? c : Integer.compare(patch, o.patch);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Version && compareTo((Version) o) == 0;
    }

    @Override
    public int hashCode() {
        // Equal versions have equal fields and therefore equal hashes; 1.2.3 gives (1*31+2)*31+3 =
        // 1026.
        return (major * 31 + minor) * 31 + patch;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }
}
