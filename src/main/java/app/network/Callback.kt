package app.network

/** Marker for the payloads handed to a widget's callbacks (opacity, text, nothing). */
interface Callback
