package app.callback

/** An entry stored on disk that `settings.TypeTokenTen` gives Gson the type of. */
class StoredEntry
