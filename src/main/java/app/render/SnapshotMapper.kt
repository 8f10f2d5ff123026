package app.render

import app.state.Snapshot

internal object SnapshotMapper : (Snapshot) -> Map<*, *> by(Snapshot::toMap)
