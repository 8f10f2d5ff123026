/*
 * isRecordType delegates to Class.isRecord, which is true only for record classes.
 */
package app.core2;

/** Helpers on record classes. */
public final class RecordSupport {
    private RecordSupport() {
    }

    public static boolean isRecordType(Class<?> type) {
        return type.isRecord();
    }
}
