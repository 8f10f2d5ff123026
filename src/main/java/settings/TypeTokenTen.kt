package settings

import app.callback.StoredEntry
import com.google.gson.reflect.TypeToken

// Captures the generic type for Gson.
class TypeTokenTen : TypeToken<StoredEntry>()
