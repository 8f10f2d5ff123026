package settings

import app.annotations.StoredData
import com.google.gson.reflect.TypeToken

// Captures the generic type for Gson.
class TypeTokenOne : TypeToken<StoredData>()
