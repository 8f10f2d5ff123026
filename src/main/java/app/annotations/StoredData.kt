package app.annotations

/** The data stored on disk that `settings.TypeTokenOne` gives Gson the type of. */
class StoredData
