package app.network

interface FloatSource {
    
}
