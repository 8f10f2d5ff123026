package app.core

import app.base.Holder
import app.blocks.ProgressState

/**
 * Holder for a progress state.
 *
 * @property state State progress
 */
data class ValueHolder (val state: ProgressState) : Holder
