package app.base

/** Marks state that is filled in afresh for each use, such as `app.core.RenderContext` for each frame. */
interface Refreshable
