/*
 * Exposes Snapshot.toMap as a function object turning a snapshot into a map.
 */
package app.render

import app.storage.Snapshot

internal object SnapshotMapper : (Snapshot) -> Map<*, *> by(Snapshot::toMap)
