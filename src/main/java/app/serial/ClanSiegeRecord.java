/*
 * An immutable record whose public final fields are set once by the constructor, exactly as given.
 * start and end are longs, and x and y are ints.
 */
package app.serial;

import app.graffiti.ObjectCodec;

/** A clan siege as it is sent: its subject, two times (ms) and the siege's position. */
public final class ClanSiegeRecord {
    public final ObjectCodec codec;
    public final long start;
    public final long end;
    public final int x;
    public final int y;

    public ClanSiegeRecord(ObjectCodec codec, long start, long end, int x, int y) {
        this.codec = codec;
        this.start = start;
        this.end = end;
        this.x = x;
        this.y = y;
    }
}
