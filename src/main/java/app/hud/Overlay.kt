package app.hud

/** Where a sprite made by `createSprite` is shown. */
interface Overlay
