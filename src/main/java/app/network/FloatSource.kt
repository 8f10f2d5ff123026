package app.network

interface FloatSource {
    /** Called when the event is done with; nothing to do unless the event holds something. */
    fun close() {}
    
}
