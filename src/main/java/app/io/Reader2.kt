package app.io

/** What a cache store hands back to read an entry. */
interface Reader2
